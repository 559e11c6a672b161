/*
 * Stores string preferences in the private "videoapp_prefs" file. The two setters save a boolean
 * as "true" or "false" under the keys first_time and online.
 */
package video.downloadvideohd.Allnewvideos;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
	public static final String TAG = PrefsHelper.class.getSimpleName();

	public static void putPreference(Context context, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				"videoapp_prefs", Context.MODE_PRIVATE).edit();

		editor.putString(key, value);
		// commit writes synchronously and blocks until the value is saved.
		editor.commit();
	}

	public static void setFirstTime(Context context, boolean value) {
		putPreference(context, "first_time",
				String.valueOf(value));
	}

	public static void setOnline(Context context, boolean value) {
		putPreference(context, "online",
				String.valueOf(value));
	}
}
