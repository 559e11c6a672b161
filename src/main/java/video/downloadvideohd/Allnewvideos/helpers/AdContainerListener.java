package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Context;
import android.view.View;

import video.downloadvideohd.Allnewvideos.R;

/**
 * AdMob listener that adds a StartApp banner when the AdMob ad fails.
 */
final class AdContainerListener extends com.google.android.gms.ads.a_2 {
    final Context context;
    final View container;

    AdContainerListener(Context context, View container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void d() {
        super.d();
    }

    /**
     * container must hold a RelativeLayout with id admobViewContainer, since addBanner casts it
     * and adds the banner there.
     */
    @Override
    public void a(final int errorCode) {
        super.a(errorCode);

        StartAppHelper.addBanner(context, container, R.id.admobViewContainer);
    }

    @Override
    public void a() {
        super.a();
    }
}
