// Stand-in for Google Mobile Ads' InterstitialAd: never has an ad; a load reports "no fill"
// to its listener, and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Posts listener.onAdFailedToLoad(3) (no fill) on the main looper. */
    public void loadAd(AdRequest request) {
        final AdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onAdFailedToLoad(3));
        }
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
