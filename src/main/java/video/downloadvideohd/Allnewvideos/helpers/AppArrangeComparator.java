/*
 * Orders catalogue JSON objects by their integer "at_arrange_id", ascending. LoadAppsTask sorts
 * with it before turning entries into AppItems, and compare casts both arguments to JSONObject.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public class AppArrangeComparator implements Comparator {
    final ExitActivity activity;
    final ExitActivity host;

    public AppArrangeComparator(ExitActivity activity, ExitActivity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public int compare(Object a, Object b) {
        return compareObjects((JSONObject) a, (JSONObject) b);
    }

    /**
     * Example: ids 5 and 3 give 1, ids 3 and 5 give -1, and equal ids give 0. If either object
     * lacks the key or holds a non-int value, the exception is printed and 0 is returned, so the
     * pair counts as equal.
     */
    public int compareByArrangeId(JSONObject a, JSONObject b) {
        int result = 0;
        try {
            if (a.getInt("at_arrange_id") > b.getInt("at_arrange_id")) {
                result = 1;

            } else if (a.getInt("at_arrange_id") < b.getInt("at_arrange_id")) {
                result = -1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int compareObjects(JSONObject a, JSONObject b) {
        return compareByArrangeId(a, b);
    }
}
