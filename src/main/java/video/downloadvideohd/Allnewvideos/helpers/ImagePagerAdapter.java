/*
 * Supplies the new-app dialog's slider with one ImageView per URL string, created when ViewPager
 * asks for a page and removed when the page is destroyed. The constructor sets the caching options
 * and initializes the shared ImageLoader before any page is built. Each page view also serves as
 * its own key object.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Slider pages: one image per URL, loaded with Universal Image Loader.
 */
class ImagePagerAdapter extends PagerAdapter {
    final Context context;
    final ArrayList images;
    private DisplayImageOptions imageOptions;

    ImagePagerAdapter(Context context, ArrayList images) {
        this.context = context;
        this.images = images;
        // Caching in memory and on disk lets a page the timed slider scrolls back to reuse its
        // image instead of fetching it again.
        imageOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build();
        // The slider may show before any grid adapter has set up the loader.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
    }

    @Override
    public int getCount() {
        // An empty list gives a slider with no pages.
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each list element is cast to String; any other element type throws ClassCastException
        // here.
        ImageLoader.getInstance().displayImage((String) images.get(position), imageView, imageOptions, null, new ImageProgressListener(this));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the ImageView that instantiateItem returned, so removing it drops the page
        // from the slider.
        container.removeView((View) object);
    }
}
