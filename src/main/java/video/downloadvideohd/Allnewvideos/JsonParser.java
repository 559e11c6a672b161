package video.downloadvideohd.Allnewvideos;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the most recently prepared config in one static instance that each successful prepare
 * replaces.
 */
public class JsonParser {
    private static JsonParser instance;
    private JSONObject root;
    private JSONObject request;

    private JsonParser(JSONObject jSONObject) throws JSONException {
        this.root = jSONObject;
        this.request = this.root.getJSONObject("request");
    }

    public static JsonParser getInstance() {
        if (instance == null) {
            throw new IllegalAccessError("JsonPaser has null data. Must call prepare() first");
        }
        return instance;
    }

    /**
     * When the config has no request object, the error is printed and thrown on, so the previous
     * instance is not taken for this config.
     */
    public static void prepare(JSONObject jSONObject) throws JSONException {
        try {
            instance = new JsonParser(jSONObject);
            return;
        } catch (JSONException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Reads request.files.progressive; each entry becomes a map of url, width and height as
     * strings. Returns null on any JSON error.
     */
    public ArrayList getVideoFormats() {
        ArrayList arrayList;
        try {
            JSONArray jSONArray = this.request.getJSONObject("files").getJSONArray("progressive");
            arrayList = new ArrayList();
            for (int i = 0; i < jSONArray.length(); i++) {
                HashMap hashMap = new HashMap();
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String str = jSONObject.getString("url");
                String str2 = jSONObject.getString("width");
                String str3 = jSONObject.getString("height");
                hashMap.put("url", str);
                hashMap.put("width", str2);
                hashMap.put("height", str3);
                arrayList.add(hashMap);
            }
            return arrayList;
        } catch (JSONException e) {
            arrayList = null;
            e.printStackTrace();
        }
        return arrayList;
    }
}
