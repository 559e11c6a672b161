/*
 * Reads the list of video files out of a player config JSON. prepare builds a parser from a config
 * and stores it as the one static instance; getInstance returns that instance. getVideoFormats
 * lists the progressive files as maps holding url, width and height strings. prepare must be
 * called before getInstance, and each prepare replaces the instance for every caller.
 */
package video.downloadvideohd.Allnewvideos;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser {
    private static JsonParser instance;
    private JSONObject root;
    private JSONObject request;

    /**
     * Throws when the config has no request object, so a built instance always holds one.
     */
    private JsonParser(JSONObject config) throws JSONException {
        this.root = config;
        this.request = this.root.getJSONObject("request");
    }

    public static JsonParser getInstance() {
        if (instance == null) {
            // This is an Error, not an Exception, so catch blocks for Exception do not stop it.
            throw new IllegalAccessError("JsonPaser has null data. Must call prepare() first");
        }
        return instance;
    }

    /**
     * When the config has no request object, the error is printed and thrown on, so the previous
     * instance is not taken for this config.
     */
    public static void prepare(JSONObject config) throws JSONException {
        try {
            instance = new JsonParser(config);
            return;
        } catch (JSONException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Returns null when request has no files.progressive array or when an entry lacks url, width
     * or height. Width and height are read as strings, so the number 1280 becomes "1280".
     */
    public ArrayList getVideoFormats() {
        ArrayList formats;
        try {
            JSONArray progressive = this.request.getJSONObject("files").getJSONArray("progressive");
            formats = new ArrayList();
            for (int i = 0; i < progressive.length(); i++) {
                HashMap format = new HashMap();
                JSONObject entry = progressive.getJSONObject(i);
                String url = entry.getString("url");
                String width = entry.getString("width");
                String height = entry.getString("height");
                format.put("url", url);
                format.put("width", width);
                format.put("height", height);
                formats.add(format);
            }
            return formats;
        } catch (JSONException e) {
            formats = null;
            e.printStackTrace();
        }
        return formats;
    }
}
