/*
 * Turns feedback text into an email. It builds a device-info block from Build fields and the
 * os.version property, appends it under a separator line, and opens a chooser limited to mailto
 * handlers. After launching the chooser it records "rateit" as true in the preferences it was
 * given.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import video.downloadvideohd.Allnewvideos.R;

class FeedbackSender implements FeedbackListener {
    final BaseActivity activity;
    final SharedPreferences preferences;

    FeedbackSender(BaseActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onFeedback(String feedback) {
        final String appName = activity.getString(R.string.app_name);

        final String myVersionName = "OS Version: " + System.getProperty("os.version") + "(" + android.os.Build.VERSION.INCREMENTAL + ")";

        final int apiLevel = android.os.Build.VERSION.SDK_INT;

        final String myModel = "Device: " + android.os.Build.DEVICE;

        final String myReport = "Model (and Product): " + android.os.Build.MODEL + " (" + android.os.Build.PRODUCT + ")";

        // Example layout: "Device Info:\n OS Version: 4.9(X)\n OS API Level: 28\n Device: Y\n
        // Model (and Product): Z (W)", with each line after the first indented by one space.
        final String deviceInfo = "Device Info:\n" + " " + myVersionName + "\n" + " OS API Level: " + apiLevel + "\n " + myModel + "\n " + myReport;

        // ACTION_SENDTO with a mailto URI matches only apps that handle mailto links.
        final Intent emailSelectorIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@app-support.example", null));

        emailSelectorIntent.putExtra(Intent.EXTRA_SUBJECT, appName + "-Feedback");

        emailSelectorIntent.putExtra(Intent.EXTRA_TEXT, feedback + "\n\n_______________________________________" + deviceInfo);

        activity.startActivity(Intent.createChooser(emailSelectorIntent, "Send email..."));

        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("rateit", true);
        // commit writes synchronously. The flag is stored right after the chooser is launched, so
        // it is set even if the user backs out without sending.
        editor.commit();
    }
}
