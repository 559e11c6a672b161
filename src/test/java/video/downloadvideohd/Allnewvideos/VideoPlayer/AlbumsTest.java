/*
 * Exercises the albums screen and an album's video grid under Robolectric, over sample videos
 * TestHost copies to external storage and a media provider installed for the MediaStore authority.
 * Each test starts from storage(), which zeroes AppConstants' shared statics and sets the sample
 * files' dates. Tests then build screens directly and follow started intents into the next
 * activity. Grid helpers wait for layout and read each cell's title view or GridItemHolder tag,
 * while checkMenu drives the popup menu of both screens.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaStore;

import standin.MediaProviderStandIn;
import video.downloadvideohd.Allnewvideos.R;
import video.downloadvideohd.Allnewvideos.TestHost;

/** Albums screen, video grid and their menus, over the sample videos. */
@RunWith(RobolectricTestRunner.class)
public class AlbumsTest {
    /**
     * Store page of this package; the share text ends with it and the rate row opens it.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=video.downloadvideohd.Allnewvideos";

    /** Resets the shared statics, puts the videos in place; sample_two is newer, so date order is not _id order. */
    static File storage() throws Exception {
        // AppConstants fields are static and persist between tests in one run, so counters, view
        // mode and the selected album and video are cleared before screens are built.
        AppConstants.counter = AppConstants.viewMode = AppConstants.pausedFlag = AppConstants.columnCount = 0;
        AppConstants.selectedAlbumName = AppConstants.selectedVideoPath = null;
        File storage = TestHost.setUp();
        // sample_two gets the later time, 1,600,000,000,000 ms against 1,500,000,000,000 ms.
        new File(storage, "Movies/sample_one.mp4").setLastModified(1_500_000_000_000L);
        new File(storage, "Movies/sample_two.mp4").setLastModified(1_600_000_000_000L);
        return storage;
    }

    /** The grid's cells, once it has laid out one per item. */
    static List<View> cells(Activity activity, int gridId) {
        GridView grid = activity.findViewById(gridId);
        // Cells exist only after layout; waiting until the child count equals the adapter count
        // means every item has its cell.
        TestHost.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == grid.getAdapter().getCount());
        return IntStream.range(0, grid.getChildCount()).mapToObj(grid::getChildAt).collect(Collectors.toList());
    }

    static Map<String, View> tiles(Lisa_AlbumVideoActivity albums) {
        // Keyed by title in a TreeMap, so keySet prints alphabetically whatever order the grid
        // uses.
        Map<String, View> tiles = new TreeMap<>();
        for (View cell : cells(albums, R.id.gcGridViewServices)) {
            tiles.put(((TextView) cell.findViewById(R.id.gcTextViewServiceTitle)).getText().toString(), cell);
        }
        return tiles;
    }

    /** Taps the album's tile on a new albums screen; returns the grid it opens. */
    static Lisa_VideoActivity openAlbum(String name) {
        Lisa_AlbumVideoActivity albums = Robolectric.buildActivity(Lisa_AlbumVideoActivity.class).setup().get();
        // The tap goes on the tile's image; the intent it starts builds the album's video screen.
        tiles(albums).get(name).findViewById(R.id.gcImageViewService).performClick();
        return Robolectric.buildActivity(Lisa_VideoActivity.class, shadowOf(albums).getNextStartedActivity()).setup().get();
    }

    static List<GridItemHolder> videos(Lisa_VideoActivity grid) {
        // Each cell's tag is the GridItemHolder the adapter attached, giving its title and
        // thumbnail views.
        return cells(grid, R.id.mainlistgridview).stream().map(cell -> (GridItemHolder) cell.getTag()).collect(Collectors.toList());
    }

    static List<String> names(Lisa_VideoActivity grid) {
        return videos(grid).stream().map(video -> video.titleView.getText().toString()).collect(Collectors.toList());
    }

    @Test
    public void albumScreenListsOneTilePerFolderAndATapOpensItsGrid() throws Exception {
        storage();
        Lisa_AlbumVideoActivity albums = Robolectric.buildActivity(Lisa_AlbumVideoActivity.class).setup().get();
        assertEquals("[Camera, Movies]", tiles(albums).keySet().toString());

        Lisa_VideoActivity grid = openAlbum("Camera");
        // Opening an album records its name in the shared AppConstants.selectedAlbumName.
        assertEquals("Camera", AppConstants.selectedAlbumName);
        assertEquals(List.of("clip_three.mp4"), names(grid));
    }

    @Test
    public void eachAlbumCountsAllItsVideos() throws Exception {
        File storage = storage();
        // A copy of clip_three gives Camera two videos, so the count must cover every video in the
        // folder.
        Files.copy(new File(storage, "Camera/clip_three.mp4").toPath(), new File(storage, "Camera/clip_four.mp4").toPath());
        Lisa_AlbumVideoActivity albums = Robolectric.buildActivity(Lisa_AlbumVideoActivity.class).setup().get();
        tiles(albums);
        Map<String, Integer> counts = new TreeMap<>();
        for (Object album : albums.items) {
            counts.put(((AlbumInfo) album).name, ((AlbumInfo) album).videoCount);
        }
        assertEquals("{Camera=2, Movies=2}", counts.toString());
    }

    /** The media provider of a device that keeps no thumbnails: their query answers null. */
    public static class NoThumbnails extends MediaProviderStandIn {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Queries whose URI path ends in thumbnails answer null; all others go to the parent
            // provider.
            return uri.getPath().endsWith("thumbnails") ? null : super.query(uri, projection, selection, args, order);
        }
    }

    @Test
    public void albumsWithoutAThumbnailStillShowTheirTiles() throws Exception {
        storage();
        // Replaces the provider TestHost installed for the MediaStore authority.
        Robolectric.setupContentProvider(NoThumbnails.class, MediaStore.AUTHORITY);
        Lisa_AlbumVideoActivity albums = Robolectric.buildActivity(Lisa_AlbumVideoActivity.class).setup().get();
        assertEquals("[Camera, Movies]", tiles(albums).keySet().toString());

        AlbumGridAdapter adapter = new AlbumGridAdapter(albums, albums.items);
        // Empty image paths for both albums; getView must still build the tile and set its title.
        adapter.addImagePaths(List.of("", ""));
        View tile = adapter.getView(0, null, albums.gridView);
        assertEquals(((AlbumInfo) albums.items.get(0)).name, ((TextView) tile.findViewById(R.id.gcTextViewServiceTitle)).getText().toString());
    }

    @Test
    public void gridShowsTheAlbumsVideosAndATapOpensThePlayerOnThatFile() throws Exception {
        File storage = storage();
        // Gives thumbnail requests a bitmap to return, so a cell's thumbnail gets a drawable.
        ShadowMediaStore.setStubBitmapForThumbnails(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        Lisa_VideoActivity grid = openAlbum("Movies");
        assertEquals(List.of("sample_one.mp4", "sample_two.mp4"), names(grid));
        GridItemHolder second = videos(grid).get(1);
        assertNotNull(second.thumbnailView.getDrawable());

        second.thumbnailView.performClick();
        Intent next = shadowOf(grid).getNextStartedActivity();
        Lisa_VideoViewActivity player = Robolectric.buildActivity(Lisa_VideoViewActivity.class, next).setup().get();
        // The player opens the tapped file's full path and shows its file name.
        assertEquals(new File(storage, "Movies/sample_two.mp4").getPath(), shadowOf(player.videoView).getVideoPath());
        assertEquals("sample_two.mp4", player.songNameView.getText().toString());
    }

    @Test
    public void albumAndGridMenusShareRateAndOpenMoreApps() throws Exception {
        storage();
        Lisa_AlbumVideoActivity albums = Robolectric.buildActivity(Lisa_AlbumVideoActivity.class).setup().get();
        checkMenu(albums, albums.menuPopup);
        Lisa_VideoActivity grid = openAlbum("Movies");
        checkMenu(grid, grid.menuPopup);
    }

    private static void checkMenu(Activity activity, PopupWindow menu) {
        // The menu is opened anew for each of its three rows, since choosing a row closes it, and
        // the intent each row starts is kept.
        Intent[] started = new Intent[3];
        for (int row = 0; row < 3; row++) {
            activity.findViewById(R.id.view1).performClick();
            assertTrue(menu.isShowing());
            ListView list = (ListView) menu.getContentView();
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            assertFalse(menu.isShowing());
            started[row] = shadowOf(activity).getNextStartedActivity();
        }
        // Row 0 shares the share message plus the store page, row 1 opens the store page, row 2
        // the developer page.
        assertEquals(Intent.ACTION_SEND, started[0].getAction());
        assertEquals(AppConstants.shareMessage + STORE, started[0].getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse(STORE), started[1].getData());
        assertEquals(Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"), started[2].getData());
    }
}
