/*
 * Makes the activity's top control bar visible, with no animation and without changing
 * AppConstants.counter or viewMode.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.view.View;

class ShowTopBarClickListener implements View.OnClickListener {

    final   Lisa_VideoViewActivity activity;

    ShowTopBarClickListener(Lisa_VideoViewActivity activity)
    {
        this.activity = activity;

    }
    public void onClick(View v) {
		activity.topLayout.setVisibility(View.VISIBLE);
	}

}
