/*
 * Sorts JSON objects by their integer at_arrange_id field in ascending order, for the app list
 * that FetchAppsTask downloads. compare casts both arguments to JSONObject and passes them through
 * compareJson to compareArrangeIds. The two constructor arguments are only stored.
 */
package video.downloadvideohd.Allnewvideos;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public class ArrangeComparator implements Comparator {
    final Lisa_StartActivity host;
    final Lisa_StartActivity activity;
    public ArrangeComparator(Lisa_StartActivity host, Lisa_StartActivity activity) {
        this.host=host;
        this.activity=activity;
    }

    /**
     * Returns 1, -1 or 0. If either object has no readable integer at_arrange_id, the error is
     * printed and 0 is returned, so that entry counts as equal to the other.
     */
    public int compareArrangeIds(JSONObject first, JSONObject second) {
        int result = 0;
        try {
            if (first.getInt("at_arrange_id") > second.getInt("at_arrange_id")) {
                result = 1;
            } else if (first.getInt("at_arrange_id") < second.getInt("at_arrange_id")) {
                result = -1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public int compareJson(JSONObject first, JSONObject second) {
        return compareArrangeIds(first, second);
    }

    @Override
    public int compare(Object first, Object second) {
        return compareJson((JSONObject) first, (JSONObject) second);
    }
}
