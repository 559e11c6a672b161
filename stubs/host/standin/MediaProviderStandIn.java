// Stand-in for Android's media provider (authority "media"), for the video tables the app reads:
// an in-memory SQLite table `video` kept in step with the video files under external storage on
// every query, and an empty `video_thumbnails`. Installed with
// Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY).
package standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class MediaProviderStandIn extends ContentProvider {
    public static final String VIDEO = "video";
    public static final String VIDEO_THUMBNAILS = "video_thumbnails";
    /** File name endings counted as videos, with their MIME types. */
    private static final String[][] VIDEO_TYPES = {
            {".mp4", "video/mp4"}, {".3gp", "video/3gpp"}, {".avi", "video/x-msvideo"},
            {".mkv", "video/x-matroska"}, {".webm", "video/webm"}};

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE " + VIDEO + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
                + " _display_name TEXT, title TEXT, mime_type TEXT, _size INTEGER, duration INTEGER, artist TEXT,"
                + " tags TEXT, datetaken INTEGER, date_added INTEGER, date_modified INTEGER, bucket_id INTEGER,"
                + " bucket_display_name TEXT)");
        db.execSQL("CREATE TABLE " + VIDEO_THUMBNAILS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " video_id INTEGER, _data TEXT, kind INTEGER)");
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        String table = table(uri);
        if (VIDEO.equals(table)) {
            // Android's media provider does not rescan storage when it is queried; it learns of
            // files through media scanning, while here new files show up without any scan.
            syncVideos();
        }
        Cursor cursor = db.query(table, projection, withId(uri, selection), selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, withId(uri, selection), selectionArgs);
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete(table(uri), withId(uri, selection), selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        // Gives null for every URI, while Android's media provider answers with a MIME type for
        // its media URIs.
        return null;
    }

    /** `video` for .../video/media[/id], `video_thumbnails` for .../video/thumbnails[/id]. */
    private static String table(Uri uri) {
        List<String> segments = uri.getPathSegments();
        int end = segments.size();
        if (end > 0 && isNumber(segments.get(end - 1))) {
            end--;
        }
        if (end >= 2 && "video".equals(segments.get(end - 2))) {
            if ("media".equals(segments.get(end - 1))) {
                return VIDEO;
            }
            if ("thumbnails".equals(segments.get(end - 1))) {
                return VIDEO_THUMBNAILS;
            }
        }
        // Any other URI throws here, while Android's media provider also serves image, audio and
        // file tables.
        throw new IllegalArgumentException("media stand-in has no table for " + uri);
    }

    /** The selection, narrowed to the row whose _id ends the uri, if one does. */
    private static String withId(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        if (last == null || !isNumber(last)) {
            return selection;
        }
        String byId = "_id = " + last;
        return selection == null || selection.isEmpty() ? byId : "(" + selection + ") AND " + byId;
    }

    private static boolean isNumber(String text) {
        return !text.isEmpty() && text.chars().allMatch(Character::isDigit);
    }

    /** Adds rows for new video files under external storage and drops rows whose file is gone. */
    private void syncVideos() {
        Map<String, File> files = new TreeMap<>();
        collectVideos(Environment.getExternalStorageDirectory(), files);
        Set<String> known = new HashSet<>();
        try (Cursor rows = db.query(VIDEO, new String[] {"_data"}, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                known.add(rows.getString(0));
            }
        }
        for (String path : known) {
            if (!files.containsKey(path)) {
                db.delete(VIDEO, "_data = ?", new String[] {path});
            }
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            if (!known.contains(entry.getKey())) {
                db.insert(VIDEO, null, row(entry.getValue()));
            }
        }
    }

    private static void collectVideos(File folder, Map<String, File> files) {
        File[] children = folder == null ? null : folder.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collectVideos(child, files);
            } else if (mimeType(child.getName()) != null) {
                files.put(child.getAbsolutePath(), child);
            }
        }
    }

    private static ContentValues row(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File folder = file.getParentFile();
        long modified = file.lastModified();
        // The duration, artist and tags columns stay null here, while Android's media scanner
        // fills in duration from the file.
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_display_name", name);
        values.put("title", dot > 0 ? name.substring(0, dot) : name);
        values.put("mime_type", mimeType(name));
        values.put("_size", file.length());
        values.put("datetaken", modified);
        values.put("date_added", modified / 1000);
        // Stored in milliseconds, while Android's MediaStore keeps date_modified in seconds since
        // 1970, as date_added is kept here.
        values.put("date_modified", modified);
        values.put("bucket_id", folder.getAbsolutePath().toLowerCase(Locale.ROOT).hashCode());
        values.put("bucket_display_name", folder.getName());
        return values;
    }

    /** The MIME type for a video file name, or null if the name is no video. */
    private static String mimeType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (String[] type : VIDEO_TYPES) {
            if (lower.endsWith(type[0])) {
                return type[1];
            }
        }
        return null;
    }
}
