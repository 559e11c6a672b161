// Stand-in for Google Mobile Ads' banner view AdView (obfuscated name n as the app calls it):
// an empty FrameLayout that never has an ad; a load reports "no fill" to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class n extends FrameLayout {
    private a_2 listener;

    public n(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /** Posts listener.a(3) (no fill) on the main looper. */
    public void loadAd(AdRequest request) {
        final a_2 target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.a(3));
        }
    }
}
