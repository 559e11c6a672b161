/*
 * Shows AppItem rows in a grid as a logo and a name. The constructor builds shared image options
 * and initialises the global ImageLoader. getView reuses rows through an AppGridViewHolder kept as
 * the view tag, loads the logo from the item's attachment URL or falls back to the launcher icon,
 * and attaches a blink animation. LoadAppsTask builds this adapter over ExitActivity's app list.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import video.downloadvideohd.Allnewvideos.R;

public class AppGridAdapter extends ArrayAdapter {
    LayoutInflater inflater;
    int layoutRes;
    /**
     * This is the same list passed to super, so items.get(position) and the ArrayAdapter agree on
     * every position.
     */
    ArrayList items = null;
    AppGridViewHolder holder;
    private DisplayImageOptions imageOptions;
    private Animation blinkAnimation;

    public AppGridAdapter(final Context context, final int resource, final ArrayList items) {
        super(context, resource, items);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.layoutRes = resource;
        this.items = items;

        // The launcher icon is shown while loading, for an empty URI and on failure. Images are
        // cached in memory and on disk, and RGB_565 uses 2 bytes per pixel instead of the 4 that
        // ARGB_8888 uses.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_launcher)
                .showImageForEmptyUri(R.mipmap.ic_launcher)
                .showImageOnFail(R.mipmap.ic_launcher)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // Loaded anew on each call, so every row gets its own Animation object.
        blinkAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.blink);
        View view = convertView;
        // A null convertView means there is no row to recycle, so one is inflated and its two
        // child views are cached in a new holder. Otherwise the holder comes back from the tag.
        if (view == null) {
            holder = new AppGridViewHolder();

            view = inflater.inflate(this.layoutRes, null);
            holder.appLogo = (ImageView) view.findViewById(R.id.applogo);
            holder.appName = (TextView) view.findViewById(R.id.appname);

            view.setTag(holder);
        } else {
            holder = (AppGridViewHolder) view.getTag();
        }

        // An empty attachment string skips the network load and shows the launcher icon. The
        // attachment must be non-null, because equals is called on it.
        if (!((AppItem) items.get(position)).getAttachment().equals("")) {
            ImageLoader.getInstance().displayImage(((AppItem) items.get(position)).getAttachment(), holder.appLogo, imageOptions, new AppGridImageListener(this), new AppGridProgressListener(this));
        } else {
            holder.appLogo.setImageResource(R.mipmap.ic_launcher);
        }
        holder.appName.setText(((AppItem) items.get(position)).getAppName());

        holder.appLogo.setAnimation(blinkAnimation);

        return view;
    }
}
