// Stand-in for the Facebook SDK's FacebookSdk (obfuscated name v as the app calls it):
// setting the app id and initialising do nothing.
package com.facebook;

import android.content.Context;

public final class v {
    private v() {
    }

    /** FacebookSdk.setApplicationId(String): no-op. */
    public static void a(String appId) {
    }

    /** FacebookSdk.sdkInitialize(Context): no-op. */
    public static void a(Context context) {
    }
}
