/*
 * Holds the ad network ids and ad switches as mutable static fields. ConfigLoadTask overwrites
 * them from the downloaded JSON and the ad helpers read them, so readers see either the values
 * from the last load or these defaults. An instance wraps a Context only to answer whether any
 * network is connected.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdConfig {
    public static String admobAppId = "YOUR_ADMOB_APP_ID";
    public static String admobBannerId = "YOUR_ADMOB_BANNER_ID";
    public static String admobFullId = "YOUR_ADMOB_FULL_ID";
    public static String admobNativeId = "YOUR_ADMOB_NATIVE_ID";
    public static String admobSmallNativeId = "YOUR_ADMOB_SMALL_NATIVE_ID";

    public static String fbAppId = "YOUR_FB_APP_ID";
    public static String fbBannerId = "YOUR_FB_BANNER_ID";
    public static String fbFullId = "YOUR_FB_FULL_ID";

    public static String startAppDevId = "YOUR_STARTAPP_DEV_ID";
    public static String startAppAppId = "YOUR_STARTAPP_APP_ID";

    /**
     * Overwritten from the "ads_count" key, just as adsEnabled and adsVisaVersa come from
     * "ads_enable" and "ads_visaversa".
     */
    public static int adsCount = 1;

    public static boolean adsEnabled = true;

    public static int appUser = 1;
    public static boolean adsVisaVersa = true;

    Context context = null;

    public AdConfig(final Context context) {
        this.context = context;
    }

    /**
     * Walks every network the ConnectivityManager reports and returns true at the first one in the
     * CONNECTED state. It returns false when the service is missing, when the array is null or
     * empty, or when no network is connected.
     */
    public boolean isOnline() {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }

            }
        }
        return false;
    }
}
