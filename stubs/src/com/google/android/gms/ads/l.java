// Stand-in for Google Mobile Ads' MobileAds (obfuscated name l as the app calls it):
// initialisation does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class l {
    /** MobileAds.initialize(Context, String appId): no-op. */
    public static void a(Context context, String appId) {
    }
}
