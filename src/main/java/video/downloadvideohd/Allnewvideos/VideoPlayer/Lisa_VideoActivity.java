package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import video.downloadvideohd.Allnewvideos.R;
import video.downloadvideohd.Allnewvideos.helpers.AdManager;
import video.downloadvideohd.Allnewvideos.helpers.AnalyticsHelper;
import video.downloadvideohd.Allnewvideos.helpers.BaseActivity;
import video.downloadvideohd.Allnewvideos.helpers.RateHelper;

/**
 * Video grid screen. It looks up gridView and then starts LoadVideosTask.
 */
public class Lisa_VideoActivity extends BaseActivity {
    GridView gridView;
    String[] menuItems;
    PopupWindow menuPopup;
    View anchorView;
    VideoAdapter videoAdapter;
    Context context;
    Bitmap[] thumbnails;
    boolean[] selectedFlags;
    String[] videoPaths;
    int videoCount;


    private ArrayAdapter createMenuAdapter(String[] labels) {
        return new VideoListAdapter(this, this, android.R.layout.simple_list_item_1, labels);
    }

    /**
     * Create and initialize the popup window which will display
     * the list of items
     */
    public PopupWindow createMenuPopup() {

        PopupWindow popupWindow = new PopupWindow(this);

        // the drop down list is a list view
        ListView listViewSort = new ListView(this);

        // set our adapter and pass our pop up window contents
        listViewSort.setAdapter(createMenuAdapter(menuItems));

        // set the item click listener
        listViewSort.setOnItemClickListener(new VideoMenuItemClickListener());

        // some other visual settings
        popupWindow.setFocusable(true);
        popupWindow.setWidth(250);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);


        // set the list view as pop up window content
        popupWindow.setContentView(listViewSort);

        return popupWindow;
    }

    @Override
    public void onBackPressed() {
        try {

            Intent i = new Intent(getApplicationContext(), Lisa_AlbumVideoActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.lisa_videoactivity);
        captureRootView();


        AdManager.addBannerAd(getApplicationContext(), rootView);

        AnalyticsHelper.trackView(getApplicationContext(), rootView);

        RateHelper.promptRate(getApplicationContext());

        // initializing our items list
        List items = new ArrayList();

        // Same "label::n" entry format as the album screen; createMenuPopup reads menuItems
        // afterwards.
        items.add("Tell Your Friends::1");
        items.add("Rate Us::2");
        items.add("More Apps::3");

        menuItems = new String[items.size()];
        // the toArray() method copies the content of the list
        // into the specified array
        items.toArray(menuItems);


        menuPopup = createMenuPopup();
        anchorView = findViewById(R.id.view1);
        anchorView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                menuPopup.showAsDropDown(v, -5, 0);
            }
        });

        context = this;

        try {
            // gridView is assigned before the task is started.
            gridView = (GridView) findViewById(R.id.mainlistgridview);
            new LoadVideosTask(this).execute();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the player on the tapped video: its path goes through AppConstants.selectedVideoPath and
     * its grid position through the "songpostion" extra.
     */
    public void openVideo(int position) {
        AppConstants.selectedVideoPath = videoPaths[position];
        Intent intent = new Intent(this, Lisa_VideoViewActivity.class);
        intent.putExtra("songpostion", position);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
