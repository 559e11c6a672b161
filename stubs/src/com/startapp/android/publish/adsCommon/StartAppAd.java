// Stand-in for the StartApp SDK's StartAppAd: showAd shows nothing, it only logs that it was
// called, so a test can see the fallback path was taken.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd: no ad");
    }
}
