/*
 * AdMob interstitial listener. A successful load calls AdManager.showInterstitialAd at once, so
 * the ad shows as soon as it arrives. A failed load falls back to a StartApp interstitial shown
 * with the stored context.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    final Context context;

    InterstitialAdListener(Context context) {
        this.context = context;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdLoaded() {
        AdManager.showInterstitialAd();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        super.onAdFailedToLoad(errorCode);

        StartAppHelper.showInterstitial(context);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }
}
