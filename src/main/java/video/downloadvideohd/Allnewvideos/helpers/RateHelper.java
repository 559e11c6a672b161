package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Counts uses of the app in the default preferences and marks the rate prompt due ("rate_due")
 * once enough are counted and the user has not rated ("rateit"). The start screen shows the
 * rate/feedback dialog while it is due.
 */
public class RateHelper {
    static final int USES_BEFORE_RATE = 5;

    public static void init(Context context) {
        countUse(context);
    }

    public static void onOpenAlbum(Context context) {
        countUse(context);
    }

    public static void promptRate(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (preferences.getInt("uses", 0) >= USES_BEFORE_RATE && !preferences.getBoolean("rateit", false)) {
            preferences.edit().putBoolean("rate_due", true).commit();
        }
    }

    private static void countUse(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit().putInt("uses", preferences.getInt("uses", 0) + 1).commit();
    }
}
