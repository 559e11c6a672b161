/*
 * Last splash step, posted by ConfigLoadTask after the ad SDKs start. It calls
 * AdManager.initInterstitialAd with the application context, which outlives the splash, then opens
 * Lisa_StartActivity and finishes the splash.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Intent;

import video.downloadvideohd.Allnewvideos.Lisa_StartActivity;

class SplashStartRunnable implements Runnable {
    final SplashActivity activity;

    SplashStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdManager.initInterstitialAd(activity.getApplicationContext());
        activity.startActivity(new Intent(activity, Lisa_StartActivity.class));
        activity.finish();
    }
}
