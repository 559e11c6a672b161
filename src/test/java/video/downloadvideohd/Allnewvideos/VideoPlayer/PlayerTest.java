/*
 * Robolectric tests of the video player screen, reached as a user would reach it: setUp opens the
 * Movies album grid, clicks its first thumbnail, builds the player from the intent that click
 * started, and then fakes the media player becoming ready with a 65-second duration. The helpers
 * turn test steps into host events: prepared fires the VideoView's prepared listener, idle
 * advances the main looper's clock so posted and delayed work runs, and touch, drag and tapScreen
 * dispatch down-move-up gestures. Each test then drives one control and checks views, the
 * VideoView's shadow state, dialogs, files or system settings.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import static android.media.AudioManager.STREAM_MUSIC;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import video.downloadvideohd.Allnewvideos.R;
import video.downloadvideohd.Allnewvideos.TestHost;

/** The player, opened on sample_one of the Movies grid (sample_one, sample_two). */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Root folder that the Movies album lives under; path builds file paths from it.
     */
    private File storage;
    private Lisa_VideoViewActivity player;

    @Before
    public void setUp() throws Exception {
        storage = AlbumsTest.storage();
        Lisa_VideoActivity grid = AlbumsTest.openAlbum("Movies");
        AlbumsTest.videos(grid).get(0).thumbnailView.performClick();
        // The thumbnail click only records an intent on the grid's shadow, so the player is built
        // from that intent and opens on the clicked file, sample_one.
        player = Robolectric.buildActivity(Lisa_VideoViewActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
        // The shadow VideoView does not prepare on its own, so this stands in for the ready
        // callback; 65000 ms is what the end time later shows as 01:05.
        prepared(65000, new MediaPlayer());
    }

    /** What the host's media player reports once the file is ready. */
    private void prepared(int durationMs, MediaPlayer media) {
        // Set before the listener runs so that anything the listener reads from the VideoView's
        // duration already sees the new value.
        shadowOf(player.videoView).setDuration(durationMs);
        shadowOf(player.videoView).getOnPreparedListener().onPrepared(media);
    }

    private void idle(int ms) {
        // Advances the main looper's clock by ms and runs each task posted or delayed to fall
        // within that span, such as repeating progress updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger put down at x0, moved to x1 and lifted. */
    private void touch(View view, float x0, float x1, float y) {
        // All three events share the down time t, and the move and up come 50 and 100 ms later;
        // the final idle lets any delayed work the gesture posted run.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y, 0));
        idle(100);
    }

    private void drag(SeekBar bar, float share) {
        // Runs pending main-looper work before the bar's size is read.
        idle(100);
        // Drags from the left edge to share of the width along the vertical middle, so a share of
        // 0.5 aims at about half the bar's range and 1 at its end.
        touch(bar, 0, bar.getWidth() * share, bar.getHeight() / 2f);
    }

    private void tapScreen() {
        View screen = player.getWindow().getDecorView();
        // The same start and end x means no movement: a plain tap in the middle of the window.
        touch(screen, screen.getWidth() / 2f, screen.getWidth() / 2f, screen.getHeight() / 2f);
    }

    private void assertBars(int top, int bottom, int unlock) {
        assertEquals(top, player.topLayout.getVisibility());
        assertEquals(bottom, player.bottomLayout.getVisibility());
        assertEquals(unlock, player.unlockButton.getVisibility());
    }

    private int icon() {
        // The shadow remembers which resource the button's current background was created from, so
        // the icon can be compared by its id.
        return shadowOf(player.playPauseButton.getBackground()).getCreatedFromResId();
    }

    private String path(String name) {
        return new File(storage, "Movies/" + name).getPath();
    }

    @Test
    public void playPauseSwitchesStateAndIcon() {
        assertTrue(player.videoView.isPlaying());
        assertEquals("01:05", player.endTimeView.getText().toString());
        // Each click flips between playing and paused and swaps the icon: the play icon while
        // paused, the pause icon while playing.
        player.playPauseButton.performClick();
        assertFalse(player.videoView.isPlaying());
        assertEquals(R.drawable.play, icon());
        player.playPauseButton.performClick();
        assertTrue(player.videoView.isPlaying());
        assertEquals(R.drawable.pause, icon());
    }

    @Test
    public void seekBarFollowsAUserDragOnly() {
        // A programmatic setProgress must not move the video, so the position stays 0; only the
        // user drag, which at half width lands past 20000, seeks to the new progress.
        player.seekBar.setProgress(20000);
        assertEquals(0, player.videoView.getCurrentPosition());
        drag(player.seekBar, 0.5f);
        assertTrue(player.seekBar.getProgress() > 20000);
        assertEquals(player.seekBar.getProgress(), player.videoView.getCurrentPosition());
    }

    @Test
    public void progressRunnerUpdatesTheTimeAndLoopsUnlessPausedByTheUser() {
        // After one second of looper time, the repeating progress update has copied the position
        // into the start time (30000 ms as 00:30) and into the seek bar.
        player.videoView.seekTo(30000);
        idle(1000);
        assertEquals("00:30", player.startTimeView.getText().toString());
        assertEquals(30000, player.seekBar.getProgress());

        // A stopped video that the user did not pause is started again from 0 by the same runner;
        // this is the looping case.
        player.videoView.stopPlayback();
        idle(1000);
        assertTrue(player.videoView.isPlaying());
        assertEquals(0, player.videoView.getCurrentPosition());

        player.videoView.seekTo(42000);
        // Paused by the button, the video stays paused through three seconds of updates, and the
        // time stays at 00:42.
        player.playPauseButton.performClick();
        idle(3000);
        assertFalse(player.videoView.isPlaying());
        assertEquals("00:42", player.startTimeView.getText().toString());
    }

    @Test
    public void nextAndPreviousStepWrapAndShowTheNewName() {
        // With two files, both next and previous go to sample_two first and then wrap back to
        // sample_one; each switch loads the new path into the VideoView and has to be prepared
        // again.
        String[] names = {"sample_two.mp4", "sample_one.mp4"};
        for (View button : new View[] {player.nextButton, player.previousButton}) {
            for (String name : names) {
                button.performClick();
                prepared(5000, new MediaPlayer());
                assertEquals(name, player.songNameView.getText().toString());
                assertEquals(path(name), shadowOf(player.videoView).getVideoPath());
            }
        }
    }

    @Test
    public void touchTogglesTheBarsUnlessLocked() {
        // The bars start shown, so the first tap hides top and bottom and the second shows them
        // again. Lock hides both bars and shows the unlock button, and taps are then ignored;
        // unlock restores the bars so that taps toggle again.
        tapScreen();
        assertBars(GONE, GONE, GONE);
        tapScreen();
        assertBars(VISIBLE, VISIBLE, GONE);

        player.lockButton.performClick();
        assertBars(GONE, GONE, VISIBLE);
        tapScreen();
        assertBars(GONE, GONE, VISIBLE);

        player.unlockButton.performClick();
        assertBars(VISIBLE, VISIBLE, GONE);
        tapScreen();
        assertBars(GONE, GONE, GONE);
    }

    @Test
    public void volumeAndBrightnessDialogsSetTheirValues() throws Exception {
        AudioManager audio = player.getSystemService(AudioManager.class);
        // A music volume of 3 must be the volume bar's start value; a drag to the full width sets
        // the stream to its maximum and closes the dialog.
        audio.setStreamVolume(STREAM_MUSIC, 3, 0);
        player.volumeButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        SeekBar bar = dialog.findViewById(R.id.volumeseekbar);
        assertEquals(3, bar.getProgress());
        drag(bar, 1f);
        assertEquals(audio.getStreamMaxVolume(STREAM_MUSIC), audio.getStreamVolume(STREAM_MUSIC));
        assertFalse(dialog.isShowing());

        // Brightness works the same way on the system setting, where a full-width drag writes 255,
        // the top of Android's 0 to 255 screen brightness range.
        Settings.System.putInt(player.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 90);
        player.brightnessButton.performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        bar = dialog.findViewById(R.id.brithnessseekbar);
        assertEquals(90, bar.getProgress());
        drag(bar, 1f);
        assertEquals(255, Settings.System.getInt(player.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void screenSizeChoicesResizeTheView() {
        int w = player.getResources().getDisplayMetrics().widthPixels;
        // Expected width and height by list position: 0 is the whole display, 1 is 350 by 350, and
        // 2 to 4 keep the display width with heights of 500, 800 and 1500.
        int[][] sizes = {{w, player.getResources().getDisplayMetrics().heightPixels}, {350, 350}, {w, 500}, {w, 800}, {w, 1500}};
        // Going from 4 down to 0 makes each pick differ from the one before it, so each size is
        // checked after a change.
        for (int choice = 4; choice >= 0; choice--) {
            player.zoomButton.performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            shadowOf(dialog).clickOnItem(choice);
            idle(100);
            assertFalse(dialog.isShowing());
            assertEquals(sizes[choice][0], player.videoView.getMeasuredWidth());
            assertEquals(sizes[choice][1], player.videoView.getMeasuredHeight());
        }
        // The same choices are also offered by a popup list; picking row 1 there resizes the view
        // to a height of 350 and records 1 as the current index.
        ListView list = (ListView) player.screenSizePopup.getContentView();
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        idle(100);
        assertEquals(350, player.videoView.getMeasuredHeight());
        assertEquals(1, player.screenSizeIndex);
    }

    @Test
    public void audioTrackPopupMutesAndUnmutes() {
        // Row 1 mutes the music stream and row 0 unmutes it; each pick also closes the popup, so
        // the popup is opened again in each round.
        for (int row : new int[] {1, 0}) {
            player.audioTrackButton.performClick();
            assertTrue(player.audioTrackPopup.isShowing());
            ListView list = (ListView) player.audioTrackPopup.getContentView();
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            assertFalse(player.audioTrackPopup.isShowing());
            assertEquals(row == 1, player.getSystemService(AudioManager.class).isStreamMute(STREAM_MUSIC));
        }
    }

    @Test
    public void propertiesShowThePlayingFilesNameFolderSizeResolutionAndDuration() throws Exception {
        // 2621440 bytes is 2.5 × 1048576, shown as 2.5 MB; 3725000 ms is 3725 s, or 1 h 2 min 5 s,
        // shown as 1:2:5.
        try (RandomAccessFile file = new RandomAccessFile(path("sample_two.mp4"), "rw")) {
            file.setLength(2621440);
        }
        // The retriever shadow answers with 3725000 for this path's duration key, and the prepared
        // player below reports 1280 by 720.
        ShadowMediaMetadataRetriever.addMetadata(path("sample_two.mp4"), MediaMetadataRetriever.METADATA_KEY_DURATION, "3725000");
        player.nextButton.performClick();
        prepared(3725000, new MediaPlayer() {
            public int getVideoWidth() { return 1280; }
            public int getVideoHeight() { return 720; }
        });
        player.propertiesButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The visible texts are joined with |, so the trailing | in each expected line makes a
        // match end where that view's text ends; texts is passed as the failure message.
        String texts = String.join("|", TestHost.visibleTexts(dialog.getWindow().getDecorView()));
        for (String line : new String[] {"File\t\t\t\t\tsample_two.mp4|", "Location\t\t" + new File(storage, "Movies") + "|",
                "Size\t\t\t\t2.5 MB|", "Resolution\t1280*720|", "Duration\t\t1:2:5|"}) {
            assertTrue(texts, texts.contains(line));
        }
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deleteRemovesThePlayingFileAfterYesAndKeepsItAfterNo() {
        // Opening the delete dialog pauses the video. No keeps the file and starts nothing; Yes
        // deletes the file, shows the toast and starts the grid, which then lists only sample_two.
        player.deleteButton.performClick();
        assertFalse(player.videoView.isPlaying());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertTrue(new File(path("sample_one.mp4")).exists());
        assertEquals(null, shadowOf(player).getNextStartedActivity());

        player.deleteButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        assertFalse(new File(path("sample_one.mp4")).exists());
        assertEquals("Video Delete Successfully", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(player).getNextStartedActivity();
        Lisa_VideoActivity grid = Robolectric.buildActivity(Lisa_VideoActivity.class, next).setup().get();
        assertEquals(List.of("sample_two.mp4"), AlbumsTest.names(grid));
    }

    @Test
    public void backButtonReturnsToTheGrid() {
        // Back finishes the player and starts the album grid activity.
        player.backButton.performClick();
        assertTrue(player.isFinishing());
        assertEquals(Lisa_VideoActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void batteryReadoutFollowsTheBatteryBroadcast() {
        for (int level : new int[] {73, 15}) {
            // With a scale of 100, the level is the percentage shown; idle(0) delivers the
            // broadcast to the player's receiver without advancing time.
            player.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
            idle(0);
            assertEquals(level + "%", player.batteryView.getText().toString());
        }
    }
}
