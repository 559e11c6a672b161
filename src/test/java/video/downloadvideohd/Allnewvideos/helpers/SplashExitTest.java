/*
 * Robolectric tests of the launch flow: the splash loads its config, finishes and opens the start
 * screen, which then shows its new-app, update and rate dialogs and its slider, and Back leads to
 * the exit screen. setUp clears SplashActivity's static config fields. launch and startScreen
 * build start screens and record the dialogs each one showed, taken as the tail that setup added
 * to Robolectric's shown-dialog list. Built start screens are kept so the After method can destroy
 * them. Within a test, shared preferences and the host's started-activity list carry over from one
 * screen to the next.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import video.downloadvideohd.Allnewvideos.Lisa_StartActivity;
import video.downloadvideohd.Allnewvideos.R;
import video.downloadvideohd.Allnewvideos.TestHost;
import video.downloadvideohd.Allnewvideos.VideoPlayer.Lisa_AlbumVideoActivity;

/** Launch (online and offline), the start-up dialogs of the start screen and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashExitTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The default preferences, where the tests read applink and rateit.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
    /** Start screens built here; destroyed after each test, which stops their slider timers. */
    private final List<ActivityController<Lisa_StartActivity>> startScreens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        // As before any config: what a test relies on is set by the launch or by the test.
        SplashActivity.showDownloadButton = "";
        SplashActivity.version = null;
        SplashActivity.newApp = null;
        SplashActivity.newAppIconBitmap = null;
    }

    @After
    public void destroyStartScreens() {
        for (ActivityController<Lisa_StartActivity> controller : startScreens) {
            controller.pause().stop().destroy();
        }
    }

    /** The latest activity started (the host's list of started activities is shared). */
    private static Intent next(Activity activity) {
        // Drains the queue of started intents and keeps the last one, so older intents from
        // earlier steps can't pass for the newest; the result is null if none were started, and a
        // second call right after also gives null.
        Intent latest = null;
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            latest = intent;
        }
        return latest;
    }

    /** Launches the splash online and builds the start screen it opens. */
    private Lisa_StartActivity launch(List<Dialog> shown) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts the next screen only after its launch work, so the test waits for an
        // intent before checking that the splash is finishing.
        Intent intent = TestHost.waitFor(() -> next(splash));
        assertTrue(splash.isFinishing());
        return startScreen(intent, shown);
    }

    /** Builds a start screen (from the intent, if any) and puts the dialogs it shows into shown. */
    private Lisa_StartActivity startScreen(Intent intent, List<Dialog> shown) {
        if (intent != null) {
            assertEquals(Lisa_StartActivity.class.getName(), intent.getComponent().getClassName());
        }
        // The dialogs shown during this setup are those past the count taken here.
        int before = ShadowDialog.getShownDialogs().size();
        // A null intent builds the start screen as a direct launch.
        startScreens.add(Robolectric.buildActivity(Lisa_StartActivity.class, intent).setup());
        shown.addAll(ShadowDialog.getShownDialogs().subList(before, ShadowDialog.getShownDialogs().size()));
        return startScreens.get(startScreens.size() - 1).get();
    }

    @Test
    public void launchAppliesConfigToStartScreen() {
        List<Dialog> shown = new ArrayList<>();
        BaseActivity start = launch(shown);

        // The loaded config shows the download button, and the start screen logs one screen view,
        // then shows the new-app dialog and the update dialog, in that order.
        assertEquals(View.VISIBLE, start.findViewById(R.id.btn_download).getVisibility());
        assertEquals("screen shown: Lisa_StartActivity", ShadowLog.getLogsForTag("AnalyticsHelper").get(0).msg);
        assertEquals(Arrays.asList(start.appDialog, start.updateDialog), shown);
        Dialog app = start.appDialog;
        assertEquals("Sample Puzzle", ((TextView) app.findViewById(R.id.new_app_name)).getText().toString());
        assertEquals("Try our new puzzle game.", ((TextView) app.findViewById(R.id.new_app_text)).getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) app.findViewById(R.id.new_app_icon)).getDrawable()).getBitmap());
        assertEquals(5, BaseActivity.viewPager.getAdapter().getCount());
        // The timer advances the slider (its first period shows page 0, the next page 1).
        TestHost.waitFor(() -> BaseActivity.viewPager.getCurrentItem() == 1);
        // The dialog spans the screen, not just its icon's width.
        assertEquals(start.getResources().getDisplayMetrics().widthPixels, app.getWindow().getDecorView().getWidth());
    }

    @Test
    public void newAppAndUpdateDialogsCloseByTheirControlsAndNewAppShowsOnce() {
        BaseActivity start = launch(new ArrayList<>());

        // Cancel closes the update dialog. Get app closes the new-app dialog, opens the store page
        // with a view intent and saves that link as applink; a later start screen then shows only
        // the update dialog.
        start.updateDialog.findViewById(R.id.btn_update_cancel).performClick();
        assertFalse(start.updateDialog.isShowing());
        start.appDialog.findViewById(R.id.btn_get_app).performClick();
        assertFalse(start.appDialog.isShowing());
        Intent install = next(start);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("market://details?id=sample.puzzle.app", install.getDataString());
        assertEquals("market://details?id=sample.puzzle.app", preferences.getString("applink", null));

        List<Dialog> shown = new ArrayList<>();
        BaseActivity again = startScreen(null, shown);
        assertEquals(Arrays.asList(again.updateDialog), shown);
        SplashActivity.version = "1.0"; // the manifest's versionName: no update dialog
        startScreen(null, shown);
        // Once the version matches, neither dialog appears, so shown stays at one dialog.
        assertEquals(1, shown.size());
    }

    @Test
    public void rateDialogShowsWhenDueAndFeedbackOpensMailAndSetsRateit() {
        List<Dialog> shown = new ArrayList<>();
        Lisa_StartActivity start = startScreen(null, shown);
        // Uses: this start screen and each album opened; the album screen asks for the prompt.
        for (int uses = 1; uses < RateHelper.USES_BEFORE_RATE - 1; uses++) {
            start.findViewById(R.id.btn_start).performClick();
        }
        Intent albums = next(start);
        // One album build after the clicks still leaves the prompt not due; the second build below
        // makes the next start screen show it.
        Robolectric.buildActivity(Lisa_AlbumVideoActivity.class, albums).setup();
        startScreen(null, shown);
        assertEquals(0, shown.size());

        Robolectric.buildActivity(Lisa_AlbumVideoActivity.class, albums).setup();
        Lisa_StartActivity due = startScreen(null, shown);
        assertEquals(1, shown.size());
        Dialog rate = shown.get(0);
        ((EditText) rate.findViewById(R.id.feedback_text)).setText("Nice app");
        // Sending feedback opens a chooser around a mail intent to the support address, with the
        // typed text at the start of its body, sets rateit and closes the dialog; with rateit set,
        // the next start screen shows no rate dialog.
        rate.findViewById(R.id.btn_send_feedback).performClick();

        Intent chooser = next(due);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@app-support.example", mail.getData().getSchemeSpecificPart());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("Nice app"));
        assertTrue(preferences.getBoolean("rateit", false));
        assertFalse(rate.isShowing());
        startScreen(null, shown);
        assertEquals(1, shown.size());
    }

    @Test
    public void offlineLaunchShowsDialogAndContinues() {
        // Removing every network and the active network info makes the splash see no connection.
        // It shows the no-internet alert, and the alert's positive button lets the launch go on to
        // a start screen with no dialogs, no download button and no grid adapter.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).clearAllNetworks();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.no_internet), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestHost.waitFor(splash::isFinishing);

        List<Dialog> shown = new ArrayList<>();
        Lisa_StartActivity start = startScreen(next(splash), shown);
        assertEquals(0, shown.size());
        assertEquals(View.GONE, start.findViewById(R.id.btn_download).getVisibility());
        assertNull(((GridView) start.findViewById(R.id.grid_view)).getAdapter());
    }

    @Test
    public void launchWithoutConfigReachesStartScreenWithoutConfigValues() throws Exception {
        // Moving the config file aside makes the launch run without config; the finally block puts
        // it back even if an assert fails, so later tests still find it.
        Path config = Paths.get("stubs/data/appconfig.example/VideoDownloadPlay.json");
        Path aside = Paths.get("target/VideoDownloadPlay.json.aside");
        Files.move(config, aside);
        try {
            List<Dialog> shown = new ArrayList<>();
            BaseActivity start = launch(shown);
            assertEquals(0, shown.size());
            assertEquals(View.GONE, start.findViewById(R.id.btn_download).getVisibility());
        } finally {
            Files.move(aside, config);
        }
    }

    @Test
    public void backOpensExitScreenWhoseGridExitAndStayWork() {
        // Back on the start screen starts the exit screen.
        Lisa_StartActivity start = Robolectric.buildActivity(Lisa_StartActivity.class).setup().get();
        start.onBackPressed();
        Intent intent = next(start);
        assertEquals(ExitActivity.class.getName(), intent.getComponent().getClassName());
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();

        GridView grid = exit.findViewById(R.id.exit_grid);
        // The grid's items arrive after setup, so the test waits for the second child, the Notes
        // entry; clicking it opens that app's store link.
        View notes = TestHost.waitFor(() -> grid.getChildAt(1));
        assertEquals(Arrays.asList("Sample Weather", "Sample Notes", "Sample Flashlight"), TestHost.visibleTexts(grid));
        grid.performItemClick(notes, 1, 1);
        assertEquals("market://details?id=sample.app4", next(exit).getDataString());

        // Stay starts the start screen with FLAG_ACTIVITY_CLEAR_TOP and finishes the exit screen,
        // so Android brings back a start screen already in the task instead of stacking a new one.
        exit.findViewById(R.id.btn_stay).performClick();
        Intent back = next(exit);
        assertEquals(Lisa_StartActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(exit.isFinishing());

        // A second exit screen is built because the first is finishing after Stay. Exit finishes
        // this one and sends ACTION_CLOSE, which is checked as the latest broadcast sent.
        ExitActivity exitAgain = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
        exitAgain.findViewById(R.id.btn_exit).performClick();
        assertTrue(exitAgain.isFinishing());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("ACTION_CLOSE", broadcasts.get(broadcasts.size() - 1).getAction());
    }
}
