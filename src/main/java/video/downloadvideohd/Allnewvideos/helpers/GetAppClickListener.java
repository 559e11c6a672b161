/*
 * Button handler for the new-app dialog: it opens SplashActivity.newAppLink, cancels the dialog,
 * and records the visit.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

class GetAppClickListener implements android.view.View.OnClickListener {
    final BaseActivity activity;
    final SharedPreferences preferences;

    GetAppClickListener(BaseActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(SplashActivity.newAppLink));
        activity.startActivity(intent);
        activity.appDialog.cancel();

        // "appnew" goes into the preferences passed in, while "applink" goes into the app's
        // default preferences. These are separate stores unless the caller passed the default
        // ones.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("appnew", true);
        editor.commit();

        editor = PreferenceManager.getDefaultSharedPreferences(activity.getApplication()).edit();
        editor.putString("applink", SplashActivity.newAppLink);
        editor.commit();
    }
}
