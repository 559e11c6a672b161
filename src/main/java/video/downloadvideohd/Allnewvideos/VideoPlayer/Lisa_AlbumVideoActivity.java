package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.app.Activity;
import android.content.Intent;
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
 * Album screen with a full-screen layout, banner ad, a three-entry popup menu, and albums loaded
 * by AlbumLoadTask.
 */
public class Lisa_AlbumVideoActivity extends BaseActivity {
    GridView gridView;
    String[] menuItems;
    PopupWindow menuPopup;
    List items;
    View anchorView;

    private ArrayAdapter createMenuAdapter(String[] labels) {
        return new AlbumAdapter(this, this, android.R.layout.simple_list_item_1, labels);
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
        listViewSort.setOnItemClickListener(new OptionsItemClickListener());

        // some other visual settings
        popupWindow.setFocusable(true);
        // Width is in pixels, not dp; the height follows the list content.
        popupWindow.setWidth(250);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);


        // set the list view as pop up window content
        popupWindow.setContentView(listViewSort);

        return popupWindow;
    }

    public Activity getActivity() {
        return this;
    }

    AlbumGridAdapter albumAdapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {


            // On success, the wtd_video extra is copied into this activity's own result and the
            // activity finishes, which hands the pick on to its caller. A null intent or null
            // extras throw inside the try, so the activity stays open.
            case 5656:

                if (resultCode == RESULT_OK) {
                    try {
                        Bundle resultBundle = intent.getExtras();
                        Intent newIntent = new Intent();
                        newIntent.putExtra("wtd_video", resultBundle.getSerializable("wtd_video"));
                        setResult(RESULT_OK, newIntent);
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.lisa_albumvideoactivity);
        captureRootView();

        AdManager.addBannerAd(getApplicationContext(), rootView);

        AnalyticsHelper.trackView(getApplicationContext(), rootView);

        RateHelper.promptRate(getApplicationContext());

        // initializing our items list
        List itemList = new ArrayList();

        // Each entry joins a label and a number with "::". createMenuPopup reads menuItems, so the
        // array is filled before it runs.
        itemList.add("Tell Your Friends::1");
        itemList.add("Rate Us::2");
        itemList.add("More Apps::3");

        menuItems = new String[itemList.size()];
        // the toArray() method copies the content of the list
        // into the specified array
        itemList.toArray(menuItems);


        menuPopup = createMenuPopup();
        anchorView = findViewById(R.id.view1);
        anchorView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                menuPopup.showAsDropDown(v, -5, 0);
            }
        });

        try {

            // Loading is handed to AlbumLoadTask; if starting it fails, the error is only logged.
            new AlbumLoadTask(this).execute(new String[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
