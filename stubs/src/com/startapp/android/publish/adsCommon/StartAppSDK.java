// Stand-in for the StartApp SDK's StartAppSDK: initialisation does nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String devId, String appId) {
    }
}
