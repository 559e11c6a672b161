/*
 * Caches a grid row's name and logo views in the row's tag, so getView skips findViewById on
 * recycled rows.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.widget.ImageView;
import android.widget.TextView;

class AppGridViewHolder {
    public TextView appName;
    public ImageView appLogo;
}
