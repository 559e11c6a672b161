/*
 * Start screen that adds a banner, sets up the analytics and rating helpers, and fills a grid of
 * app entries from a JSON catalog, fetched by FetchAppsTask only when a network is present. It
 * paints a random two-color vertical gradient behind the layout, sets the download button's
 * visibility from flags held by SplashActivity, and wires the start, download and rate buttons to
 * their listeners. Back opens ExitActivity instead of finishing this screen.
 */
package video.downloadvideohd.Allnewvideos;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.Random;

import video.downloadvideohd.Allnewvideos.helpers.AdManager;
import video.downloadvideohd.Allnewvideos.helpers.AnalyticsHelper;
import video.downloadvideohd.Allnewvideos.helpers.AppGridAdapter;
import video.downloadvideohd.Allnewvideos.helpers.BaseActivity;
import video.downloadvideohd.Allnewvideos.helpers.ExitActivity;
import video.downloadvideohd.Allnewvideos.helpers.RateHelper;
import video.downloadvideohd.Allnewvideos.helpers.SplashActivity;

/**
 * Start activity.
 */
public class Lisa_StartActivity extends BaseActivity {

    ArrayList appItems;
    AppGridAdapter appAdapter;
    GridView appGrid;
    private Button startButton;
    private Button downloadButton;
    private Button rateButton;

    /**
     * Catalog address given to FetchAppsTask; it is requested only when isNetworkAvailable returns
     * true.
     */
    private String jsonUrl = "https://appcatalog.example/MusicWorldAcc.json";


    private boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checks only that an active network exists, not that it is connected or can reach the
        // catalog.
        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    public void onBackPressed() {

        // Replaces the default back behaviour, so back never finishes this screen directly.
        Intent i = new Intent(getApplicationContext(), ExitActivity.class);
        // With CLEAR_TOP, if ExitActivity is already in the task, the activities above it are
        // cleared instead of a second copy being stacked on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helper_activity_start);

            showStartupDialogs();


        // Runs after setContentView and before the helper calls below that take rootView.
        captureRootView();
        AdManager.addBannerAd(getApplicationContext(), rootView);
        AnalyticsHelper.init(getApplicationContext(), rootView);
        RateHelper.init(getApplicationContext());

            appGrid = (GridView) findViewById(R.id.grid_view);
                appItems = new ArrayList<>();
            appGrid.setOnItemClickListener(new OpenLinkListener(this, this));
            if (isNetworkAvailable()) {
                // Without a network the fetch is skipped, and nothing here fills the grid.
                new FetchAppsTask(this, this).execute(new String[]{jsonUrl});
            }



        //random background color
        try {
            Random rnd = new Random();
            // Each channel is drawn from 0 to 255, because nextInt(256) excludes 256, and alpha is
            // fixed at 255 so the colors are fully opaque.
            int color1 = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
            int color2 = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

                try {
                    // BOTTOM_TOP puts color1 at the bottom and color2 at the top; any failure is
                    // swallowed, and the layout keeps its default background.
                    findViewById(R.id.rl_main).setBackground(new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                            new int[]{color1, color2}));
                }catch(Exception ignored){

                }

        }catch(Exception e){
            e.getStackTrace();
        }

        startButton = (Button) findViewById(R.id.btn_start);
        downloadButton = (Button) findViewById(R.id.btn_download);
        rateButton = (Button) findViewById(R.id.btn_rate);

        // Visibility changes only when the flag equals "true"; otherwise the button keeps the
        // setting from the layout. The flag must be non-null, or equals throws.
        if (SplashActivity.showDownloadButton.equals("true")) {
            // In that case a device name containing the fixed text hides the button, and any other
            // name shows it.
            if (SplashActivity.deviceName.contains("Nexus")) {
                downloadButton.setVisibility(View.GONE);
            } else {
                downloadButton.setVisibility(View.VISIBLE);
            }
        }


        startButton.setOnClickListener(new OpenAlbumListener(this));
        downloadButton.setOnClickListener(new OpenMainListener(this));
        rateButton.setOnClickListener(new RateClickListener(this));
    }


}
