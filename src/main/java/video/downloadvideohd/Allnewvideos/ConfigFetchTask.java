/*
 * Fetches the Vimeo player config for the owner fragment's videoId in the background and turns its
 * progressive file list into VideoLink entries. On the UI thread it passes those entries to
 * MainActivity's download menu. doInBackground delegates to fetchFormats and onPostExecute to
 * showFormats. Results go into VimeoFragment fields: configUrl, configJson, config and videoLinks
 * on the owner, plus the static formats list, so a later run overwrites an earlier one.
 */
package video.downloadvideohd.Allnewvideos;

import android.os.AsyncTask;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

class ConfigFetchTask extends AsyncTask {
    final VimeoFragment owner;

    ConfigFetchTask(VimeoFragment vimeoFragment) {
        super();
        this.owner = vimeoFragment;
    }

    protected ArrayList fetchFormats(Void... params) {
        // VideoPageClient sets videoId before it calls fetchConfig, so this path holds the current
        // id; for id 12345 it ends in /video/12345/config.
        this.owner.configUrl = "https://player.vimeo.com/video/" + this.owner.videoId + "/config";
        this.owner.configJson = new HttpRequester().request(this.owner.configUrl, 1);
        // On a null response or a JSON error, videoLinks stays null: the previous video's links
        // must not be offered for this one.
        this.owner.videoLinks = null;
        if (this.owner.configJson != null) {
            try {
                this.owner.config = new JSONObject(this.owner.configJson);
                // prepare must run before getInstance, which throws otherwise. JsonParser keeps
                // one static instance, so this call replaces the parser built for any earlier
                // config.
                JsonParser.prepare(this.owner.config);
                this.owner.parser = JsonParser.getInstance();
                VimeoFragment.formats = this.owner.parser.getVideoFormats();
                // getVideoFormats returns null when the config has no files.progressive array;
                // videoLinks then stays null and the not-captured toast is shown.
                if (VimeoFragment.formats == null) {
                    return null;
                }
                this.owner.videoLinks = new ArrayList();
                for (int i = 0; i < VimeoFragment.formats.size(); i++) {
                    // Each label is the height and the width joined by x, so height 720 and width
                    // 1280 give 720x1280.
                    this.owner.videoLinks.add(new VideoLink(((HashMap) VimeoFragment.formats.get(i)).get("height") + "x" + ((HashMap) VimeoFragment.formats.get(i)).get("width"), (String) ((HashMap) VimeoFragment.formats.get(i)).get("url"), this.owner.videoId));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return this.owner.videoLinks;
    }

    /**
     * Runs on the UI thread and hands whatever videoLinks holds to the activity; the toast tells
     * whether links were captured.
     */
    protected void showFormats(ArrayList result) {
        this.owner.mainActivity.setupDownloadMenu(this.owner.videoLinks);
        Toast.makeText(this.owner.mainActivity.getApplicationContext(), this.owner.videoLinks != null ? "Link captured please press download button to download file." : "Link not captured, please open the video again.", Toast.LENGTH_SHORT).show();
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return fetchFormats((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showFormats((ArrayList) result);
    }
}
