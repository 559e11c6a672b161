/*
 * Caches a grid tile's image and title views, so a recycled tile skips findViewById.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.widget.ImageView;
import android.widget.TextView;

class AlbumViewHolder {
	ImageView imageView;
	TextView titleView;

	final AlbumGridAdapter adapter;

	AlbumViewHolder(AlbumGridAdapter albumGridAdapter) 
	{
		adapter=albumGridAdapter;
	}
}
