package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Context;

/**
 * AdMob interstitial listener that falls back to StartApp.
 */
final class InterstitialAdListener extends com.google.android.gms.ads.a_2 {
    final Context context;

    InterstitialAdListener(Context context) {
        this.context = context;
    }

    @Override
    public void c() {
        super.c();
    }

    /**
     * Shows the interstitial through AdManager.
     */
    @Override
    public void b() {
        AdManager.showInterstitialAd();
    }

    @Override
    public void d() {
        super.d();
    }

    /**
     * On any error code a StartApp interstitial is shown in its place.
     */
    @Override
    public void a(final int errorCode) {
        super.a(errorCode);

        StartAppHelper.showInterstitial(context);
    }

    @Override
    public void a() {
        super.a();
    }
}
