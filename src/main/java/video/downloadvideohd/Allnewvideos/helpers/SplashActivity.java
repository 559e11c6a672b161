/*
 * Records the device model, then either starts ConfigLoadTask when AdConfig reports a connection
 * or shows a dialog whose OK button goes to SplashDialogClickListener. The public static fields
 * hold remote-config values that BaseActivity and GetAppClickListener read later. Apart from
 * showDownloadButton, they stay null or zero until something assigns them.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import video.downloadvideohd.Allnewvideos.R;

/**
 * Launcher: online it loads the remote config (ConfigLoadTask), which then opens the start
 * screen; offline a dialog leads there.
 */
public class SplashActivity extends Activity {
    /**
     * The config's "screen" value; only "true" shows the start screen's Download button.
     */
    public static String showDownloadButton = "";
    public static String deviceName;
    /**
     * BaseActivity shows the update dialog whenever this is non-null and differs from the
     * installed versionName.
     */
    public static String version;
    /**
     * Only the exact string "true" lets BaseActivity show the new-app dialog.
     */
    public static String newApp;
    public static String newAppName;
    public static String newAppIcon;
    public static String newAppLink;
    public static String newAppText;
    public static int appUser;
    /**
     * Slider image URLs; BaseActivity skips any that are null or empty.
     */
    public static String img1;
    public static String img2;
    public static String img3;
    public static String img4;
    public static String img5;
    /**
     * Shown as the new-app dialog's icon.
     */
    public static Bitmap newAppIconBitmap;

    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        deviceName = Build.MODEL;
        handler = new Handler();
        if (new AdConfig(this).isOnline()) {
            new ConfigLoadTask(this).execute();
        } else {
            // Not cancelable, so the back key cannot dismiss it; only OK moves on.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.no_internet)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, new SplashDialogClickListener(this))
                    .show();
        }
    }
}
