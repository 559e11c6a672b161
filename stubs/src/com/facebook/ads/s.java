// Stand-in for Facebook Audience Network's InterstitialAd (obfuscated name s as the app calls it):
// never has an ad; a load reports error 1001 "No fill" to its listener, and show does nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class s implements a_2 {
    private v listener;

    public s(Context context, String placementId) {
    }

    public void setAdListener(v listener) {
        this.listener = listener;
    }

    /** Posts listener.a(this, No fill) on the main looper. */
    public void loadAd() {
        final v target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.a(this, new b(1001, "No fill")));
        }
    }

    /** show(): nothing to show. */
    public boolean c() {
        return false;
    }

    /** destroy(): no-op. */
    public void b() {
    }
}
