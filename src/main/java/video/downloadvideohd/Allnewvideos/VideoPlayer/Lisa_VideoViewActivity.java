/*
 * Plays one video full screen with its controls, battery level, screen-size choice and an optional
 * full-screen ad. onCreate builds the two popup menus from their label arrays, reads the start
 * position from the "songpostion" extra and queries the media store for videos whose path contains
 * the selected album name. It takes the path to play from AppConstants.selectedVideoPath and
 * passes it through pathHolder. Each button gets a listener object holding this activity; some of
 * those listeners read or change its fields and methods, such as videoView, screenSizeIndex and
 * the setVideoHeight methods. The battery receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import video.downloadvideohd.Allnewvideos.R;
import video.downloadvideohd.Allnewvideos.helpers.AdConfig;

/**
 * Receives the callbacks of its own interstitial ad: a loaded ad is shown at once and a dismissed
 * one is destroyed, while errors, clicks and display are ignored.
 */
public class Lisa_VideoViewActivity extends Activity implements InterstitialAdListener {
    String videoPath;
    Lisa_CustomVideoView videoView;
    TextView songNameView;
    ImageButton playPauseButton, nextButton, previousButton, volumeButton, brightnessButton, backButton, audioTrackButton, propertiesButton, deleteButton, zoomButton, lockButton, unlockButton;
    SeekBar seekBar;
    TextView startTimeView, endTimeView, batteryView;
    /**
     * Media-store rows for the selected album, sorted by _id; managedQuery opens them in onCreate,
     * which then moves to the row at songPosition.
     */
    Cursor mediaCursor;
    int videoWidth;
    View overlayView;

    AudioManager audioManager;

    /**
     * songPosition is the grid position from the launching intent; cursorCount is the number of
     * rows the album query returned.
     */
    int songPosition, cursorCount;
    LinearLayout bottomLayout, topLayout;
    int videoHeight;
    String sourceFileName = "Lisa_VideoViewActivity.java";

    /**
     * Static, so one instance is shared by every activity instance and outlives them until
     * onInterstitialDismissed() clears it.
     */
    public static InterstitialAd interstitialAd;

    public int playbackPosition = -1;
    int pendingSeek = -1;

    /**
     * Only the instance held in the shared field is shown, so a callback for any other ad object
     * does nothing; any exception from show() is swallowed.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        try {
            if (ad == interstitialAd) {
                interstitialAd.show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        try {
            // The shared field is cleared after destroy() so a later instance does not reuse it. If
            // it is already null, the exception is swallowed and it stays null.
            interstitialAd.destroy();
            interstitialAd = null;
        } catch (Exception e) {
        }
    }

    /**
     * Writes the battery level into batteryView; it is registered in onCreate after batteryView is
     * found.
     */
    private BroadcastReceiver batteryReceiver = new BatteryReceiver(this);

    Runnable progressUpdater = new ProgressUpdater(this);


    private int hideDelay = 5000;
    private int seekStep = 5000;

    public int selectedIndex = -1;
    VideoPath pathHolder = new VideoPath();
    /**
     * Index of the current screen-size choice, 0 to 4 in the order Orignal, 25%, 50%, 75%, 100%.
     * ScreenSizeDialogListener writes it, and ScreenSizeClickListener checks that row when the
     * dialog opens.
     */
    int screenSizeIndex = 0;

    private ArrayAdapter createScreenSizeAdapter(String[] labels) {
        return new VideoViewAdapter(this, this, android.R.layout.simple_list_item_1, labels);
    }

    /**
     * Formats milliseconds as minutes:seconds, with seconds always two digits and minutes padded
     * to two only when padMinutes is set and minutes are below 10. For 125000: minutes 2, seconds
     * (125000 - 120000) / 1000 = 5, giving "02:05" when padded or "2:05" when not. Minutes are not
     * capped at 59, so 3600000 gives "60:00".
     */
    public static String formatTime(int timeMs, boolean padMinutes) {
        int minutes = timeMs / 60000;
        int seconds = (timeMs - minutes * 60 * 1000) / 1000;
        String prefix = padMinutes && minutes < 10 ? "0" : "";
        String minuteText = prefix + minutes + ":";
        return seconds < 10 ? minuteText + "0" + seconds : minuteText + seconds;
    }

    LayoutInflater inflater;

    AlertDialog brightnessDialog;

    AlertDialog volumeDialog;
    PopupWindow screenSizePopup;
    String[] screenSizeItems;

    private ArrayAdapter createAudioTrackAdapter(String[] labels) {
        return new VideoViewItemAdapter(this, this, android.R.layout.simple_list_item_1, labels);
    }

    /**
     * Sizes videoView to the display: full width, and full height unless AppConstants.columnCount
     * is 1, in which case 500 pixels are taken off. On a 1080 x 1920 display that gives 1080 x
     * 1420 for one column and 1080 x 1920 otherwise.
     */
    public void fitVideoToScreen() {
        try {
            if (AppConstants.columnCount == 1) {
                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                videoView.setVideoSize(displaymetrics.widthPixels, displaymetrics.heightPixels - 500);
            } else {
                DisplayMetrics displaymetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                videoView.setVideoSize(displaymetrics.widthPixels, displaymetrics.heightPixels);
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the drop-down list over screenSizeItems, so that array must be filled first, as
     * onCreate does. The popup is focusable, 250 pixels wide and as tall as its rows.
     */
    public PopupWindow createScreenSizePopup() {

        PopupWindow popupWindow = new PopupWindow(this);

        // the drop down list is a list view
        ListView listViewSort = new ListView(this);

        // set our adapter and pass our pop up window contents
        listViewSort.setAdapter(createScreenSizeAdapter(screenSizeItems));

        // set the item click listener
        listViewSort.setOnItemClickListener(new ScreenSizeItemClickListener());

        // some other visual settings
        popupWindow.setFocusable(true);
        popupWindow.setWidth(250);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);


        // set the list view as pop up window content
        popupWindow.setContentView(listViewSort);

        return popupWindow;
    }

    PopupWindow audioTrackPopup;
    String[] audioTrackItems;

    /**
     * Same layout as the screen-size popup, but over audioTrackItems and with MuteToggleListener
     * handling taps; audioTrackItems must be set before this runs.
     */
    public PopupWindow createAudioTrackPopup() {

        PopupWindow popupWindow = new PopupWindow(this);

        // the drop down list is a list view
        ListView listViewSort = new ListView(this);

        // set our adapter and pass our pop up window contents
        listViewSort.setAdapter(createAudioTrackAdapter(audioTrackItems));

        // set the item click listener
        listViewSort.setOnItemClickListener(new MuteToggleListener());

        // some other visual settings
        popupWindow.setFocusable(true);
        popupWindow.setWidth(250);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);


        // set the list view as pop up window content
        popupWindow.setContentView(listViewSort);

        return popupWindow;
    }

    /**
     * Keeps the display width and fixes the height at 500 pixels; the 50% screen-size choice uses
     * it. The 800 and 1500 variants below serve 75% and 100%.
     */
    public void setVideoHeight500() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        videoView.setVideoSize(displaymetrics.widthPixels, 500);
    }

    public void setVideoHeight800() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        videoView.setVideoSize(displaymetrics.widthPixels, 800);
    }

    public void setVideoHeight1500() {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        videoView.setVideoSize(displaymetrics.widthPixels, 1500);
    }

    /**
     * super.onBackPressed() already finishes this activity. The video list is then started with
     * FLAG_ACTIVITY_CLEAR_TOP, which removes the activities above an instance already in the task
     * instead of adding a new one.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            finish();
            Intent i = new Intent(getApplicationContext(), Lisa_VideoActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver call in onCreate, so the receiver does not outlive the
        // activity.
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.lisa_videoviewactivity);
        // With ads on, a new interstitial replaces whatever the shared static field held. This
        // activity gets its callbacks and loading starts at once, so onAdLoaded may show the ad at
        // any later point.
        if (AdConfig.adsEnabled) {
            interstitialAd = new InterstitialAd(this, AdConfig.fbFullId);
            interstitialAd.setAdListener(this);
            interstitialAd.loadAd();
        }
        List items = new ArrayList();

        // Labels use the same "label::n" form as the other menus, with n running from 1 to 5; they
        // are copied into screenSizeItems before createScreenSizePopup reads them.
        items.add("Orignal::1");
        items.add("25%::2");
        items.add("50%::3");
        items.add("75%::4");
        items.add("100%::5");

        screenSizeItems = new String[items.size()];
        items.toArray(screenSizeItems);

        screenSizePopup = createScreenSizePopup();


        List trackItems = new ArrayList();

        // Two entries for the audio popup, copied into audioTrackItems before
        // createAudioTrackPopup reads it.
        trackItems.add("Audio track #1 -English::1");
        trackItems.add("Disable::2");

        audioTrackItems = new String[trackItems.size()];
        trackItems.toArray(audioTrackItems);

        audioTrackPopup = createAudioTrackPopup();


        try {
            // Everything from here to fitVideoToScreen shares one try block, so a failure at any
            // step skips the rest of the block and is only printed.
            bottomLayout = (LinearLayout) findViewById(R.id.linearlayoutbottm);
            topLayout = (LinearLayout) findViewById(R.id.linearlayouttop);

            bottomLayout.setOnClickListener(new ShowBottomBarClickListener(this));
            topLayout.setOnClickListener(new ShowTopBarClickListener(this));

            // getInt returns 0 when the extra is absent; a missing extras bundle throws and is
            // caught below.
            songPosition = this.getIntent().getExtras().getInt("songpostion");
            // Videos whose file path contains selectedAlbumName, by _id as in the video grid.
            mediaCursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.DATE_ADDED,
            }, MediaStore.Video.Media.DATA + " like?", new String[]{"%" + AppConstants.selectedAlbumName + "%"},
                    MediaStore.Video.Media._ID);
            // Row count of the album query; with no match it is 0, and moveToPosition below then
            // returns false without throwing.
            cursorCount = mediaCursor.getCount();
            String[] columnNames = mediaCursor.getColumnNames();
            int videoPathColumnIndex = mediaCursor.getColumnIndex(MediaStore.Video.Media.DATA);
            mediaCursor.moveToPosition(songPosition);
            // The played path comes from AppConstants.selectedVideoPath, not from the cursor row.
            videoPath = AppConstants.selectedVideoPath;
            pathHolder.setPath(videoPath);

            seekBar = (SeekBar) findViewById(R.id.seekBar1);
            songNameView = (TextView) findViewById(R.id.songname);
            zoomButton = (ImageButton) findViewById(R.id.btnzoominout);
            File fSongPath = new File(videoPath);
            // Loads the font from the app assets on each create; a missing asset throws and lands
            // in the catch below.
            songNameView.setTypeface(Typeface.createFromAsset(this.getAssets(), "euphemia.ttf"));
            songNameView.setText(fSongPath.getName().toString());
            unlockButton = (ImageButton) findViewById(R.id.unsreecnlock);


            videoView = (Lisa_CustomVideoView) findViewById(R.id.video_view);
            // Needs videoView from the line above; called any earlier, it would hit the
            // null-pointer catch inside fitVideoToScreen and leave the view at its default 800 x
            // 300 size.
            fitVideoToScreen();

        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


        playPauseButton = (ImageButton) findViewById(R.id.playpause);
        playPauseButton.setOnClickListener(new PlayPauseClickListener(this));


        nextButton = (ImageButton) findViewById(R.id.btnnext);
        nextButton.setOnClickListener(new NextVideoClickListener(this));

        previousButton = (ImageButton) findViewById(R.id.btnprevise);
        previousButton.setOnClickListener(new PreviousVideoClickListener(this));

        deleteButton = (ImageButton) findViewById(R.id.btndelete);
        deleteButton.setOnClickListener(new DeleteVideoClickListener(this, this));


        try {
            batteryView = (TextView) findViewById(R.id.bettry);
            // ACTION_BATTERY_CHANGED is sticky, so registering delivers the last battery state at
            // once and batteryView is filled without waiting for a change. batteryView is looked
            // up first because the receiver writes to it.
            registerReceiver(batteryReceiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } catch (Exception e) {
            e.printStackTrace();
        }

        volumeButton = (ImageButton) findViewById(R.id.btnvolume);
        volumeButton.setOnClickListener(new VolumeDialogClickListener(this));


        brightnessButton = (ImageButton) findViewById(R.id.btnbrigthness);
        brightnessButton.setOnClickListener(new BrightnessDialogClickListener(this));

        backButton = (ImageButton) findViewById(R.id.btnback);
        backButton.setOnClickListener(new BackClickListener(this));

        // zoomButton was already found inside the try block above; looking it up again still gives
        // it a listener if that block stopped early.
        zoomButton = (ImageButton) findViewById(R.id.btnzoominout);
        zoomButton.setOnClickListener(new ScreenSizeClickListener(this));

        audioTrackButton = (ImageButton) findViewById(R.id.btnaudiotrack);
        audioTrackButton.setOnClickListener(new PopupMenuClickListener(this));

        propertiesButton = (ImageButton) findViewById(R.id.btnpropeties);
        propertiesButton.setOnClickListener(new FilePropertiesClickListener(this, this));

        lockButton = (ImageButton) findViewById(R.id.btnlock);
        lockButton.setOnClickListener(new LockControlsClickListener(this));

        // The same applies to unlockButton, which is found again before its listener is set.
        unlockButton = (ImageButton) findViewById(R.id.unsreecnlock);
        unlockButton.setOnClickListener(new UnlockControlsClickListener(this));

        try {
            startTimeView = (TextView) findViewById(R.id.start);
            endTimeView = (TextView) findViewById(R.id.end);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The prepared listener is attached before setVideoPath, so it is in place when that path
        // finishes preparing.
        videoView.setOnPreparedListener(new VideoPreparedListener(this));

        videoView.setVideoPath(pathHolder.getPath());

        videoView.setOnTouchListener(new ScreenTouchListener(this));

        seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
    }
}
