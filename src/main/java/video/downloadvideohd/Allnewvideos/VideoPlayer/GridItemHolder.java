/*
 * Holds one grid cell's square thumbnail view, title view and position, along with the owning
 * video activity.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.widget.TextView;

class GridItemHolder {
    Lisa_SquareImageView thumbnailView;
    TextView titleView;
    int position;
    final Lisa_VideoActivity activity;
    GridItemHolder(Lisa_VideoActivity activity){
        this.activity = activity;
    }
}
