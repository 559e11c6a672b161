/*
 * Shows the activity's audioTrackPopup as a drop-down below the tapped view.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.view.View;

class PopupMenuClickListener implements View.OnClickListener {
    final Lisa_VideoViewActivity activity;

    PopupMenuClickListener(Lisa_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An x offset of -5 pixels shifts the popup slightly left.
        activity.audioTrackPopup.showAsDropDown(view, -5, 0);
    }
}
