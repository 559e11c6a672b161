/*
 * Static wrappers around the StartApp SDK: initialisation with the ids from AdConfig, a fallback
 * banner inserted into a layout, and an interstitial shown on demand. AdContainerListener and
 * InterstitialAdListener call the last two when AdMob fails to load.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class StartAppHelper {
    public static void initStartAppSdk(final Context context) {
        StartAppSDK.init(context, AdConfig.startAppDevId, AdConfig.startAppAppId);
    }

    /**
     * Because of the cast, the view with viewId must be a RelativeLayout. The banner is added at
     * wrap_content size, centred horizontally, after any children already there.
     */
    public static void addBanner(final Context context, final View view, final int viewId) {
        final RelativeLayout container = (RelativeLayout) view.findViewById(viewId);
        final Banner banner = new Banner(context);
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        container.addView(banner, layoutParams);
    }

    public static void showInterstitial(final Context context) {
        StartAppAd.showAd(context);
    }
}
