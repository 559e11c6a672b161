package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import video.downloadvideohd.Allnewvideos.R;

/**
 * Places the AdMob banner and interstitial with the ids of AdConfig; nothing when ads are off.
 */
public class AdManager {
    static InterstitialAd interstitialAd;

    /**
     * Adds a banner to the RelativeLayout admobViewContainer in root. It stays hidden until it
     * loads; when it fails, a StartApp banner takes its place in the same container.
     */
    public static void addBannerAd(Context context, View root) {
        if (!AdConfig.adsEnabled) {
            return;
        }
        final AdView adView = new AdView(context);
        adView.setAdUnitId(AdConfig.admobBannerId);
        adView.setVisibility(View.GONE);
        final BannerAdListener shownOnLoad = new BannerAdListener(adView);
        final AdContainerListener fallback = new AdContainerListener(context, root);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                shownOnLoad.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                fallback.onAdFailedToLoad(errorCode);
            }
        });
        ((RelativeLayout) root.findViewById(R.id.admobViewContainer)).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Loads an interstitial; InterstitialAdListener shows it once loaded, or a StartApp one when
     * it fails.
     */
    public static void initInterstitialAd(Context context) {
        if (!AdConfig.adsEnabled) {
            return;
        }
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdConfig.admobFullId);
        interstitialAd.setAdListener(new InterstitialAdListener(context));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
