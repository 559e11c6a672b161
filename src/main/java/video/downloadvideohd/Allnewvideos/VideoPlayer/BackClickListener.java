package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.view.View;

/**
 * The player's back button does what the back key does.
 */
class BackClickListener implements View.OnClickListener {
    final Lisa_VideoViewActivity activity;

    BackClickListener(Lisa_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
