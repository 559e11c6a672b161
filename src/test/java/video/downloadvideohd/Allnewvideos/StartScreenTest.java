/*
 * Builds Lisa_StartActivity under Robolectric with SplashActivity's static config fields set for
 * each case, and a new screen reads them each time it is built. Tests cover the catalogue grid and
 * its store link, the Download button's visibility rule, and the screens its buttons open. They
 * also cover the message both the start and exit screens show when the catalogue cannot be
 * fetched.
 */
package video.downloadvideohd.Allnewvideos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import video.downloadvideohd.Allnewvideos.VideoPlayer.Lisa_AlbumVideoActivity;
import video.downloadvideohd.Allnewvideos.helpers.ExitActivity;
import video.downloadvideohd.Allnewvideos.helpers.SplashActivity;

/** The start screen: catalogue grid, its buttons and the catalogue's error path. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        // No config loaded: no start-up dialogs, the Download button as the layout has it.
        SplashActivity.showDownloadButton = "";
        // A device name the button rule does not hide for; one test switches to a name it does.
        SplashActivity.deviceName = "Pixel 8";
        SplashActivity.newApp = null;
        SplashActivity.version = null;
    }

    private static Lisa_StartActivity start() {
        return Robolectric.buildActivity(Lisa_StartActivity.class).setup().get();
    }

    /** The latest activity started (the host's list of started activities is shared). */
    private static Intent next(Activity activity) {
        Intent latest = null;
        // Each getNextStartedActivity call removes one intent; draining to null keeps only the
        // newest, so intents queued by earlier steps cannot be taken for the one under test.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            latest = intent;
        }
        return latest;
    }

    @Test
    public void catalogueGridShowsKeptAppsAndTapOpensStoreLink() {
        Lisa_StartActivity start = start();
        GridView grid = start.findViewById(R.id.grid_view);
        // Waits until the grid has laid out its first tile, so the catalogue has loaded.
        View tile = TestHost.waitFor(() -> grid.getChildAt(0));

        assertEquals(Arrays.asList("Sample Weather"), TestHost.visibleTexts(grid));
        grid.performItemClick(tile, 0, 0);
        Intent link = next(start);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("market://details?id=sample.app1", link.getDataString());
    }

    @Test
    public void downloadButtonFollowsConfigAndNexusRule() {
        // An empty value hides the button, as does "false"; only "true" shows it, and a device
        // name matching the rule hides it even then.
        assertEquals(View.GONE, start().findViewById(R.id.btn_download).getVisibility());
        SplashActivity.showDownloadButton = "false";
        assertEquals(View.GONE, start().findViewById(R.id.btn_download).getVisibility());
        SplashActivity.showDownloadButton = "true";
        assertEquals(View.VISIBLE, start().findViewById(R.id.btn_download).getVisibility());
        SplashActivity.deviceName = "Nexus 5X";
        assertEquals(View.GONE, start().findViewById(R.id.btn_download).getVisibility());
    }

    @Test
    public void startDownloadAndRateOpenTheirScreens() {
        SplashActivity.showDownloadButton = "true";
        Lisa_StartActivity start = start();

        start.findViewById(R.id.btn_start).performClick();
        Intent albums = next(start);
        assertEquals(Lisa_AlbumVideoActivity.class.getName(), albums.getComponent().getClassName());
        // Building each started activity checks that its intent is enough to set that screen up.
        Robolectric.buildActivity(Lisa_AlbumVideoActivity.class, albums).setup();

        start.findViewById(R.id.btn_download).performClick();
        Intent downloader = next(start);
        assertEquals(MainActivity.class.getName(), downloader.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, downloader).setup();

        start.findViewById(R.id.btn_rate).performClick();
        Intent rate = next(start);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link carries the app's own package name as its id parameter.
        assertEquals(start.getPackageName(), rate.getData().getQueryParameter("id"));
    }

    @Test
    public void catalogueErrorShowsMessageOnStartAndExitScreens() throws Exception {
        Path catalogue = Paths.get("stubs/data/appcatalog.example/MusicWorldAcc.json");
        Path aside = Paths.get("target/MusicWorldAcc.json.aside");
        // Moving the catalogue file away makes its fetch fail; the finally block moves it back so
        // other tests find it.
        Files.move(catalogue, aside);
        try {
            Lisa_StartActivity start = start();
            GridView grid = start.findViewById(R.id.grid_view);
            TestHost.waitFor(grid::getAdapter);
            assertEquals(0, grid.getAdapter().getCount());
            assertEquals("Unable to fetch data from server", ShadowToast.getTextOfLatestToast());

            // Toasts are reset first, so the message asserted below comes from the exit screen,
            // which back on the start screen opens.
            ShadowToast.reset();
            start.onBackPressed();
            ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, next(start)).setup().get();
            GridView exitGrid = exit.findViewById(R.id.exit_grid);
            TestHost.waitFor(exitGrid::getAdapter);
            assertEquals(0, exitGrid.getAdapter().getCount());
            assertEquals("Unable to fetch data from server", ShadowToast.getTextOfLatestToast());
        } finally {
            Files.move(aside, catalogue);
        }
    }
}
