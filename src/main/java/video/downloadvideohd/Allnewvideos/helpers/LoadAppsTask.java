/*
 * Fetches the app catalogue on a background thread, sorts it, and fills the exit screen's grid.
 * doInBackground delegates to loadApps, which GETs the URL in params[0], parses the "attend"
 * array, orders it with AppArrangeComparator and appends matching AppItems to host.appList.
 * onPostExecute then binds a fresh AppGridAdapter over that list on the main thread.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.net.ParseException;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video.downloadvideohd.Allnewvideos.R;

class LoadAppsTask extends AsyncTask<String, Void, Boolean> {
    final ExitActivity activity;
    final ExitActivity host;

    LoadAppsTask(ExitActivity activity, ExitActivity host) {
        this.activity = activity;
        this.host = host;
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Returns true only when the response is HTTP 200 and every entry parsed; any other status
     * skips parsing and returns false. A parse error partway through leaves the items added so far
     * in appList.
     */
    protected Boolean loadApps(final String... params) {
        try {
            final HttpClient client = new DefaultHttpClient();
            final HttpResponse httpResponse = client.execute(new HttpGet(params[0]));
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                final String responseString = EntityUtils.toString(httpResponse.getEntity());
                final JSONObject catalogue = new JSONObject(responseString);
                catalogue.getJSONArray("attend");
                final JSONArray appArray = catalogue.getJSONArray("attend");
                final JSONArray sortedArray = new JSONArray();
                // Entries are copied into a List so that Collections.sort can order them. Example:
                // arrange ids 3, 1, 2 come out as 1, 2, 3.
                final List entries = new ArrayList();
                for (int i = 0; i < appArray.length(); i++) {
                    entries.add((catalogue.getJSONArray("attend")).getJSONObject(i));
                }
                Collections.sort(entries, new AppArrangeComparator(activity, host));
                for (int i = 0; i < appArray.length(); i++) {
                    sortedArray.put(entries.get(i));
                    final JSONObject entry = sortedArray.getJSONObject(i);
                    final AppItem item = new AppItem();
                    item.setAppName(entry.getString("at_app_name"));
                    item.setStoreLink(entry.getString("at_store_link"));
                    item.setArrangeId(entry.getString("at_arrange_id"));
                    item.setAccountNo(entry.getString("at_account_no"));
                    item.setAttachment(entry.getString("at_attachment"));
                    // Only entries whose account number is "1" are kept, and one hard-coded app
                    // name is excluded. Items are appended to appList without clearing its earlier
                    // contents.
                    if (!item.getAppName().equals("Rangoli & Mehndi Designs") && item.getAccountNo().equals("1")) {
                        host.appList.add(item);
                    }
                }
                return true;
            }
        } catch (ParseException pe) {
            pe.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException je) {
            je.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        host.listAdapter = new AppGridAdapter(host.getApplicationContext(), R.layout.start_griditem, host.appList);

        host.appGrid.setAdapter(host.listAdapter);
        // The adapter is bound even on failure, so the grid shows whatever appList already holds
        // and the toast only reports the failure.
        if (!success) {
            Toast.makeText(host.getApplicationContext(), "Unable to fetch data from server", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected Boolean doInBackground(final String... strings) {
        return loadApps(strings);
    }
}
