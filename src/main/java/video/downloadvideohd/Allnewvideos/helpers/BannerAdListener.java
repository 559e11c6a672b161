/*
 * Only onAdLoaded does anything beyond AdListener: it makes the given AdView visible. A failed
 * load therefore leaves the banner at whatever visibility the caller set, and unlike
 * AdContainerListener no fallback banner is added.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * AdMob banner listener that keeps the banner view hidden until onAdLoaded() runs.
 */
final class BannerAdListener extends AdListener {
    final AdView bannerView;

    BannerAdListener(AdView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }
}
