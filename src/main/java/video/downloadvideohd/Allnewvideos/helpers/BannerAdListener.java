package video.downloadvideohd.Allnewvideos.helpers;

import android.view.View;

/**
 * AdMob banner listener that keeps the banner view hidden until b() runs.
 */
final class BannerAdListener extends com.google.android.gms.ads.a_2 {
    final com.google.android.gms.ads.n bannerView;

    BannerAdListener(com.google.android.gms.ads.n bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void b() {
        super.b();

        // The view is made visible only here.
        bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void d() {
        super.d();
    }

    @Override
    public void a(final int errorCode) {
        super.a(errorCode);
    }

    @Override
    public void a() {
        super.a();
    }
}
