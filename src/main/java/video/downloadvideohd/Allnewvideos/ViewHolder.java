/*
 * Caches one list row's thumbnail, title, container and check-mark views; CheckedItemClickListener
 * toggles checkBox through it.
 */
package video.downloadvideohd.Allnewvideos;

import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ViewHolder {
	ImageView thumbnail;
	TextView title;
	RelativeLayout container;
	CheckedTextView checkBox;
}
