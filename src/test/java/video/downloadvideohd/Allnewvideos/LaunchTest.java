/*
 * Checks the start-up path end to end: the launcher activity must finish and hand over to
 * Lisa_StartActivity, the loaded config must have set the banner id, and the Download button must
 * show.
 */
package video.downloadvideohd.Allnewvideos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import video.downloadvideohd.Allnewvideos.helpers.AdConfig;

/**
 * The start: launches the activity the manifest names as launcher, follows it to the next screen,
 * saves that screen's picture under target/screens/ and prints its name and visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {

    @Test
    public void launcherReachesStartScreenWithRemoteConfig() throws Exception {
        TestHost.setUp();
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent, so the test follows whatever activity the
        // manifest declares.
        Activity splash = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();

        // Runs the main looper until the launcher activity has started another one, and takes that
        // intent.
        Intent next = TestHost.waitFor(() -> shadowOf(splash).getNextStartedActivity());
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        // The grid must have an adapter before the screen is drawn and its texts read.
        TestHost.waitFor(() -> ((android.widget.GridView) screen.findViewById(R.id.grid_view)).getAdapter());

        System.out.println("Screen: " + screen.getClass().getSimpleName() + " (" + TestHost.screenshot(screen) + ")");
        System.out.println("Texts: " + TestHost.visibleTexts(screen.getWindow().getDecorView()));

        assertEquals(Lisa_StartActivity.class, screen.getClass());
        // The banner id must hold the value delivered by the config loaded during start-up.
        assertEquals("stand-in-admob-banner", AdConfig.admobBannerId);
        assertEquals(true, splash.isFinishing());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_download).getVisibility());
    }
}
