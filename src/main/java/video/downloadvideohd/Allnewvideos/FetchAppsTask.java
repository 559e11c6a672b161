/*
 * Downloads a JSON app list from the URL given to execute, sorts its attend entries by
 * at_arrange_id, and appends the matching entries to the activity's appItems. Then, on the UI
 * thread, it binds appItems to the activity's grid. doInBackground goes through runFetch to
 * fetchApps, and onPostExecute goes through showApps. The order of appItems is the grid order that
 * the item click listener uses to pick a store link.
 */
package video.downloadvideohd.Allnewvideos;

import android.net.ParseException;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video.downloadvideohd.Allnewvideos.helpers.AppGridAdapter;
import video.downloadvideohd.Allnewvideos.helpers.AppItem;

class FetchAppsTask extends AsyncTask {
    
    final Lisa_StartActivity activity;

    final Lisa_StartActivity host;
    FetchAppsTask(Lisa_StartActivity host, Lisa_StartActivity activity) {
        super();
        this.host = host;
        this.activity = activity;
    }

    protected Boolean fetchApps(String... urls) {
        try {
            // Only urls[0] is used. With no argument this line throws, and the final catch turns
            // that into false.
            HttpResponse response = new DefaultHttpClient().execute(new HttpGet(urls[0]));
            // Any status other than 200 skips parsing, and the method returns false.
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                JSONObject root = new JSONObject(EntityUtils.toString(response.getEntity()));
                root.getJSONArray("attend");
                JSONArray entries=root.getJSONArray("attend");
                JSONArray sortedEntries = new JSONArray();
                List entryList = new ArrayList();
                for (int i = 0; i < entries.length(); i++) {
                    entryList.add(entries.getJSONObject(i));
                }
                // The entries are copied into a List so that Collections.sort can order them;
                // ArrangeComparator sorts ascending by at_arrange_id, so ids 3, 1, 2 become 1, 2,
                // 3.
                Collections.sort(entryList, new ArrangeComparator(host, activity));
                for (int i = 0; i < entries.length(); i++) {
                    // sortedEntries grows in step with i, so getJSONObject(i) reads back the entry
                    // just put in.
                    sortedEntries.put(entryList.get(i));
                    JSONObject entry = sortedEntries.getJSONObject(i);
                    AppItem appItem = new AppItem();
                    appItem.setAppName(entry.getString("at_app_name"));
                    appItem.setStoreLink(entry.getString("at_store_link"));
                    appItem.setArrangeId(entry.getString("at_arrange_id"));
                    appItem.setAccountNo(entry.getString("at_account_no"));
                    appItem.setAttachment(entry.getString("at_attachment"));
                    // Only entries whose arrange id reads exactly "1" are kept, and one app name
                    // is excluded; the kept items stay in sorted order.
                    if (!appItem.getAppName().equals("Rangoli & Mehndi Designs") && appItem.getArrangeId().equals("1")) {
                        // Items are appended to the existing appItems, so a second run adds to the
                        // items from the first.
                        activity.appItems.add(appItem);
                    }
                }
                // True means the server answered 200 and the JSON parsed; the result can be true
                // even when no item was added.
                return Boolean.valueOf(true);
            }


        } catch (ParseException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
        // Any parse, network, JSON or other exception is printed and gives false.
        return Boolean.valueOf(false);
    }

    protected void showApps( Boolean success) {
        // The adapter is rebuilt and set even on failure, so the grid shows whatever appItems
        // already held, and the toast only reports the failure.
        activity.appAdapter = new AppGridAdapter(activity.getApplicationContext(), R.layout.start_griditem, activity.appItems);
        activity.appGrid.setAdapter(activity.appAdapter);
        if (!success.booleanValue()) {
            Toast.makeText(activity.getApplicationContext(), "Unable to fetch data from server", Toast.LENGTH_SHORT).show();
        }
    }

    protected Boolean runFetch(String... urls) {
        return fetchApps( urls);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object result) {
        showApps((Boolean) result);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return runFetch((String[]) params);
    }
}
