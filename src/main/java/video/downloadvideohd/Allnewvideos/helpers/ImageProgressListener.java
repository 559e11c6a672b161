/*
 * Progress listener for ImagePagerAdapter's image loads; it receives the current and total counts
 * and does nothing with them.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.view.View;

class ImageProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final ImagePagerAdapter owner;

    ImageProgressListener(ImagePagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
