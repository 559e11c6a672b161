/*
 * Returns an image path for a video bucket. It takes the first video the media store lists in that
 * bucket and looks up that video's stored thumbnail. When no thumbnail row exists, it falls back
 * to the video file's own path. An empty string means the bucket has no videos, and
 * AlbumGridAdapter shows no image for it.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

public  class VideoThumbnailFinder
{
	public static String getThumbnailPath(Context context, long bucketId) 
	{
		Log.e("id", String.valueOf(bucketId)+"");
		String filter = "bucket_id = ?";
		// The bucket id is bound as a selection argument rather than written into the filter text.
		String[] selectionArgs = new String[] {String.valueOf(bucketId)};

		Cursor c = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, filter, selectionArgs, null); 

		String uriStringThumbnail = "";
		Log.e("id", "c count "+c.getCount());

		// Only the first row is used, and with a null sort order the provider decides which video
		// that is.
		if (c.moveToNext()) {
			int columnIndex = c.getColumnIndex(MediaStore.Video.Media._ID);
			String videoId = c.getString(columnIndex);

			String filterThumbnail = MediaStore.Video.Thumbnails.VIDEO_ID + " = ?";
			String[] selectionArgsThumbnail = new String[] { videoId };

			Cursor cThumbnail = context.getContentResolver().query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, null, filterThumbnail, selectionArgsThumbnail, null); 

			String uriStringVideo = "";

			if (cThumbnail != null && cThumbnail.moveToNext()) 
			{
				int thumbnailPathColumn = cThumbnail.getColumnIndex(MediaStore.Video.Thumbnails.DATA);
				uriStringThumbnail = cThumbnail.getString(thumbnailPathColumn);
			}
			else 
			{
				// With no thumbnail row, the video file's own path is returned instead.
				int pathColumn = c.getColumnIndex(MediaStore.Video.Media.DATA);
				uriStringVideo = c.getString(pathColumn);

				uriStringThumbnail = uriStringVideo;
			}
			// The thumbnail query may return null, so the cursor is closed only when it exists.
			if (cThumbnail != null) {
				cThumbnail.close();
			}
		} else {
			Log.e("id", "from else");
		}
		c.close();

		return uriStringThumbnail;	
	}
}
