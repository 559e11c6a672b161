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
     * Orders by at_arrange_id as an integer, ascending, so 10 sorts after 9. A missing or
     * non-numeric id makes the pair compare equal.
     */
    public int compareArrangeIds(JSONObject jSONObject, JSONObject jSONObject2) {
        int i = 0;
        try {
            if (jSONObject.getInt("at_arrange_id") > jSONObject2.getInt("at_arrange_id")) {
                i = 1;
            } else if (jSONObject.getInt("at_arrange_id") < jSONObject2.getInt("at_arrange_id")) {
                i = -1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return i;
    }

    public int compareJson(JSONObject jSONObject, JSONObject jSONObject2) {
        return compareArrangeIds(jSONObject, jSONObject2);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return compareJson((JSONObject) obj, (JSONObject) obj2);
    }
}
