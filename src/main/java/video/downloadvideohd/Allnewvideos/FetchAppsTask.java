package video.downloadvideohd.Allnewvideos;

import android.net.ParseException;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import video.downloadvideohd.Allnewvideos.helpers.AppGridAdapter;
import video.downloadvideohd.Allnewvideos.helpers.AppItem;

/**
 * Loads the app list from the URL passed as the first execute argument and shows it in the start
 * screen grid.
 */
class FetchAppsTask extends AsyncTask {
    
    final Lisa_StartActivity activity;

    final Lisa_StartActivity host;
    FetchAppsTask(Lisa_StartActivity lisa_StartActivity, Lisa_StartActivity lisa_StartActivity2) {
        super();
        this.host = lisa_StartActivity;
        this.activity = lisa_StartActivity2;
    }

    /**
     * Returns true only for an HTTP 200 response read without error; any exception gives false.
     */
    protected Boolean fetchApps(String... strArr) {
        try {
            HttpResponse response = new DefaultHttpClient().execute(new HttpGet(strArr[0]));
            if (response.getStatusLine().getStatusCode() == 200) {
                JSONObject jSONObject = new JSONObject(EntityUtils.toString(response.getEntity()));
                jSONObject.getJSONArray("attend");
                JSONArray jsonobject2=jSONObject.getJSONArray("attend");
                JSONArray jSONArray = new JSONArray();
                List jSONObjects = new ArrayList();
                for (int i = 0; i < jsonobject2.length(); i++) {
                    jSONObjects.add(jsonobject2.getJSONObject(i));
                }
                // Entries are sorted by at_arrange_id ascending before being read.
                Collections.sort(jSONObjects, new ArrangeComparator(host, activity));
                // Items added to appItems before an error stay there and are still shown.
                for (int i = 0; i < jsonobject2.length(); i++) {
                    jSONArray.put(jSONObjects.get(i));
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    AppItem appItem = new AppItem();
                    appItem.setAppName(jSONObject2.getString("at_app_name"));
                    appItem.setStoreLink(jSONObject2.getString("at_store_link"));
                    appItem.setArrangeId(jSONObject2.getString("at_arrange_id"));
                    appItem.setAccountNo(jSONObject2.getString("at_account_no"));
                    appItem.setAttachment(jSONObject2.getString("at_attachment"));
                    // Keeps only items whose arrange id is the string 1, excluding one app by
                    // name.
                    if (!appItem.getAppName().equals("Rangoli & Mehndi Designs") && appItem.getArrangeId().equals("1")) {
                        activity.appItems.add(appItem);
                    }
                }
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
        return Boolean.valueOf(false);
    }

    /**
     * Runs on the UI thread; the grid adapter is rebuilt even after a failure, then the failure
     * toast follows.
     */
    protected void showApps( Boolean bool) {
        activity.appAdapter = new AppGridAdapter(activity.getApplicationContext(), R.layout.start_griditem, activity.appItems);
        activity.appGrid.setAdapter(activity.appAdapter);
        if (!bool.booleanValue()) {
            Toast.makeText(activity.getApplicationContext(), "Unable to fetch data from server", 0).show();
        }
    }

    protected Boolean runFetch(String... strArr) {
        return fetchApps( strArr);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Object object) {
        showApps((Boolean) object);
    }

    @Override
    protected Object doInBackground(Object[] objectArr) {
        return runFetch((String[]) objectArr);
    }
}
