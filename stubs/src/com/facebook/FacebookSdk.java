// Stand-in for the Facebook SDK's FacebookSdk: setting the app id and initialising do nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static void setApplicationId(String appId) {
    }

    public static void sdkInitialize(Context context) {
    }
}
