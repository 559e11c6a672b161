// Stand-in for Facebook Audience Network's InterstitialAd: never has an ad; a load reports
// error 1001 "No fill" to its listener, and show does nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Posts listener.onError(this, No fill) on the main looper. */
    public void loadAd() {
        final InterstitialAdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onError(this, new AdError(1001, "No fill")));
        }
    }

    /** Nothing to show. */
    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
