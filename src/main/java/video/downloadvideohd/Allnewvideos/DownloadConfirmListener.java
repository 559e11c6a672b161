/*
 * Callback for the download confirmation dialog that holds the link list and index it was built
 * with. On confirm it asks the activity to enqueue a download of that entry's URL, named by its
 * video id, and shows a short toast; cancelling does nothing.
 */
package video.downloadvideohd.Allnewvideos;

import android.widget.Toast;

import java.util.ArrayList;

import video.downloadvideohd.Allnewvideos.helpers.RateHelper;
import video.downloadvideohd.Allnewvideos.ui.dialog.confirm.DialogCallback;

class DownloadConfirmListener implements DialogCallback {
    final MainActivity activity;
    final ArrayList items;
    final int position;

    DownloadConfirmListener(MainActivity activity, ArrayList items, int position) {
        this.activity = activity;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onPositive() {

        RateHelper.init(activity.getApplicationContext());

        // position must be a valid index into items, and that entry must be a VideoLink, or the
        // get or the cast throws.
        activity.downloadVideo(((VideoLink) this.items.get(position)).getUrl(),((VideoLink) this.items.get(position)).getVideoId());
        Toast.makeText(activity.getApplicationContext(), "Downloading video! Please wait for a moment!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNegative() {

    }
}
