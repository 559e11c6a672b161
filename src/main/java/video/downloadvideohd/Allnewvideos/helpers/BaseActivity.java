package video.downloadvideohd.Allnewvideos.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Timer;

import video.downloadvideohd.Allnewvideos.R;

/**
 * Base of the start, album and video-grid screens. It keeps the screen's root view for the ad and
 * tracking helpers and shows the start-up dialogs that the remote config and the preferences ask
 * for.
 */
public class BaseActivity extends Activity {
    /**
     * The new-app dialog's image slider, advanced by SliderAutoScrollTask.
     */
    public static ViewPager viewPager;
    public static int pageIndex = 0;
    public static int pageCount = 0;

    protected View rootView;
    Dialog appDialog;
    Dialog updateDialog;
    private Timer sliderTimer;

    public void captureRootView() {
        rootView = getWindow().getDecorView().getRootView();
    }

    /**
     * The new-app dialog shows until its install control set "appnew", the update dialog while
     * the config's version differs from this app's, and the rate/feedback dialog while a rating is
     * due and "rateit" is not set.
     */
    public void showStartupDialogs() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if ("true".equals(SplashActivity.newApp) && !preferences.getBoolean("appnew", false)) {
            showNewAppDialog(preferences);
        }
        if (SplashActivity.version != null && !SplashActivity.version.equals(versionName())) {
            updateDialog = new Dialog(this);
            updateDialog.setContentView(R.layout.dialog_update);
            updateDialog.findViewById(R.id.btn_update_cancel).setOnClickListener(new DialogCancelListener(this));
            updateDialog.show();
        }
        if (preferences.getBoolean("rate_due", false) && !preferences.getBoolean("rateit", false)) {
            showRateDialog(preferences);
        }
    }

    private void showNewAppDialog(SharedPreferences preferences) {
        appDialog = new Dialog(this);
        appDialog.setContentView(R.layout.dialog_new_app);
        ((ImageView) appDialog.findViewById(R.id.new_app_icon)).setImageBitmap(SplashActivity.newAppIconBitmap);
        ((TextView) appDialog.findViewById(R.id.new_app_name)).setText(SplashActivity.newAppName);
        ((TextView) appDialog.findViewById(R.id.new_app_text)).setText(SplashActivity.newAppText);

        ArrayList images = new ArrayList();
        for (String image : new String[]{SplashActivity.img1, SplashActivity.img2, SplashActivity.img3, SplashActivity.img4, SplashActivity.img5}) {
            if (image != null && !image.equals("")) {
                images.add(image);
            }
        }
        pageCount = images.size();
        pageIndex = 0;
        viewPager = (ViewPager) appDialog.findViewById(R.id.slider_pager);
        viewPager.setAdapter(new ImagePagerAdapter(this, images));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        sliderTimer = new Timer(true);
        sliderTimer.schedule(new DelayedPostTask(this, new Handler(), new SliderAutoScrollTask(this)), 3000, 3000);

        appDialog.findViewById(R.id.btn_get_app).setOnClickListener(new GetAppClickListener(this, preferences));
        appDialog.show();
        // The dialog theme has no minimum width: without this the dialog is as narrow as the icon.
        appDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void showRateDialog(SharedPreferences preferences) {
        final Dialog rateDialog = new Dialog(this);
        rateDialog.setContentView(R.layout.dialog_rate);
        final EditText feedbackText = (EditText) rateDialog.findViewById(R.id.feedback_text);
        final FeedbackListener feedbackListener = new FeedbackSender(this, preferences);
        rateDialog.findViewById(R.id.btn_send_feedback).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                feedbackListener.onFeedback(feedbackText.getText().toString());
                rateDialog.dismiss();
            }
        });
        rateDialog.show();
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        if (sliderTimer != null) {
            sliderTimer.cancel();
        }
        super.onDestroy();
    }
}
