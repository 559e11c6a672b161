/*
 * Downloads the remote JSON config off the main thread, copies its values into the static fields
 * of AdConfig and SplashActivity, and fetches the new-app icon bitmap. onPostExecute then runs on
 * the main thread: it starts the Facebook, AdMob and StartApp SDKs with whatever ids AdConfig now
 * holds and posts SplashStartRunnable to leave the splash screen. The SDKs start and the app moves
 * on whether or not the download succeeded; on failure the ids keep their previous values.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigLoadTask extends AsyncTask<Void, Void, Void> {
    final SplashActivity activity;

    public ConfigLoadTask(final SplashActivity activity) {
        this.activity = activity;
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(final Void... params) {
        try {
            // Lines are joined without separators, which is harmless for JSON because newlines are
            // only whitespace between tokens.
            final StringBuilder builder = new StringBuilder();
            try {
                final URL url = new URL("https://appconfig.example/VideoDownloadPlay.json");
                final HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                final BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());
                final BufferedReader reader = new BufferedReader(new InputStreamReader(in));

                String line;

                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                reader.close();
                urlConnection.disconnect();

                if (builder.toString() != null) {
                    final JSONObject jsonObject = new JSONObject(builder.toString());

                    // Each key is read with a throwing getter, so one missing or mistyped key
                    // raises JSONException at that line. Fields assigned before it keep their new
                    // values, fields after it keep their old ones, and the icon download below is
                    // skipped because the catch sits outside it.
                    AdConfig.admobAppId = jsonObject.getString("admob_app_id");
                    AdConfig.admobBannerId = jsonObject.getString("admob_banner_id");
                    AdConfig.admobFullId = jsonObject.getString("admob_full_id");
                    AdConfig.admobNativeId = jsonObject.getString("admob_native_id");
                    AdConfig.admobSmallNativeId = jsonObject.getString("admob_smallnative_id");
                    AdConfig.fbAppId = jsonObject.getString("fb_app_id");
                    AdConfig.fbBannerId = jsonObject.getString("fb_banner_id");
                    AdConfig.fbFullId = jsonObject.getString("fb_full_id");
                    AdConfig.startAppAppId = jsonObject.getString("startApp_app_id");
                    AdConfig.startAppDevId = jsonObject.getString("startApp_dev_id");
                    AdConfig.adsCount = jsonObject.getInt("ads_count");

                    AdConfig.adsEnabled = jsonObject.getBoolean("ads_enable");
                    AdConfig.adsVisaVersa = jsonObject.getBoolean("ads_visaversa");

                    // The "screen" value is stored as a string in showDownloadButton; nothing here
                    // parses it to a boolean.
                    SplashActivity.showDownloadButton = jsonObject.getString("screen");

                    SplashActivity.version = jsonObject.getString("version");

                    SplashActivity.newApp = jsonObject.getString("newApp");
                    SplashActivity.newAppName = jsonObject.getString("newAppname");
                    SplashActivity.newAppIcon = jsonObject.getString("newAppicon");
                    SplashActivity.newAppLink = jsonObject.getString("newApplink");
                    SplashActivity.newAppText = jsonObject.getString("newApptext");
                    SplashActivity.appUser = jsonObject.getInt("appuser");

                    SplashActivity.img1 = jsonObject.getString("img1");
                    SplashActivity.img2 = jsonObject.getString("img2");
                    SplashActivity.img3 = jsonObject.getString("img3");
                    SplashActivity.img4 = jsonObject.getString("img4");
                    SplashActivity.img5 = jsonObject.getString("img5");
                } else {
                    Log.e("Update", "Couldn't get any data from the url");
                }
                // Runs only after the JSON block, so newAppIcon holds the URL just read. The
                // decoded Bitmap goes into a static field of SplashActivity, and decodeStream
                // yields null when the bytes are not an image.
                URL imgUrl = null;

                try {
                    imgUrl = new URL(SplashActivity.newAppIcon);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                try (InputStream icon = imgUrl.openConnection().getInputStream()) {
                    SplashActivity.newAppIconBitmap = BitmapFactory.decodeStream(icon);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(final Void aVoid) {
        super.onPostExecute(aVoid);

        // Set up the ad SDKs with the loaded ids
        FacebookSdk.setApplicationId(AdConfig.fbAppId);
        // The application id is set before sdkInitialize so that initialisation picks up the
        // downloaded id.
        FacebookSdk.sdkInitialize(activity.getApplicationContext());

        MobileAds.initialize(activity.getApplicationContext(), AdConfig.admobAppId);

        // StartAppHelper reads the dev and app ids from AdConfig, so this call must come after
        // doInBackground has filled them.
        StartAppHelper.initStartAppSdk(activity.getApplicationContext());

        // A zero delay still queues the runnable on the handler instead of calling it inline, so
        // it runs after this callback returns.
        activity.handler.postDelayed(new SplashStartRunnable(activity), 0L);
    }
}
