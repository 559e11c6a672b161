/*
 * Menu-item click handler that passes the stored video list to the activity's resolution dialog.
 */
package video.downloadvideohd.Allnewvideos;

import android.view.MenuItem;
import android.widget.Toast;

import java.util.ArrayList;

class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    final MainActivity activity;
    final ArrayList videoList;

    MenuItemClickHandler(MainActivity activity, ArrayList videoList) {
        this.activity = activity;
        this.videoList = videoList;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A null list shows a toast asking for a video, but showResolutionDialog is called in both
        // cases. Returning false leaves the click unconsumed.
        if (videoList == null) {
            Toast.makeText(activity.getApplicationContext(), "Please choose Video first.", Toast.LENGTH_SHORT).show();
        }
        activity.showResolutionDialog(videoList);
        return false;
    }
}
