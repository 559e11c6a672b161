/*
 * AdMob listener for a banner container. When the AdMob ad fails to load, it places a StartApp
 * banner into the view with id admobViewContainer inside the given container; every other callback
 * only defers to AdListener.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;

import video.downloadvideohd.Allnewvideos.R;

final class AdContainerListener extends AdListener {
    final Context context;
    final View container;

    AdContainerListener(Context context, View container) {
        this.context = context;
        this.container = container;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }

    @Override
    public void onAdFailedToLoad(final int errorCode) {
        super.onAdFailedToLoad(errorCode);

        // The container must hold a RelativeLayout with this id, because StartAppHelper.addBanner
        // casts the view it finds to RelativeLayout.
        StartAppHelper.addBanner(context, container, R.id.admobViewContainer);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }
}
