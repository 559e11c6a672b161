package video.downloadvideohd.Allnewvideos;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Refreshes the downloads tab when DownloadManager reports a finished download.
 */
class DownloadCompleteReceiver extends BroadcastReceiver {
    final MainActivity activity;
    final ArrayList videos;

    DownloadCompleteReceiver(MainActivity activity, ArrayList videos) {
        this.activity = activity;
        this.videos = videos;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Before the tab was first shown it has nothing to refresh; its first load lists the file.
        if (activity.videoListFragment.mainActivity != null) {
            activity.videoListFragment.reloadVideos();
        }
    }
}
