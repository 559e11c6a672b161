/*
 * Whichever dialog button is pressed, it opens Lisa_StartActivity and finishes the splash
 * activity, so pressing back from the start screen does not return to the splash.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.content.DialogInterface;
import android.content.Intent;

import video.downloadvideohd.Allnewvideos.Lisa_StartActivity;

class SplashDialogClickListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;

    SplashDialogClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(activity, Lisa_StartActivity.class));
        activity.finish();
    }
}
