/*
 * Makes the activity's bottom control bar visible, with no animation and without changing
 * AppConstants.counter or viewMode.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.view.View;

class ShowBottomBarClickListener implements View.OnClickListener {

    final   Lisa_VideoViewActivity activity;

    ShowBottomBarClickListener(Lisa_VideoViewActivity activity)
    {
        this.activity = activity;

    }
    public void onClick(View v) {
		activity.bottomLayout.setVisibility(View.VISIBLE);
	}

}
