/*
 * Image loading listener that AppGridAdapter passes for each logo. Its started, complete and
 * failed callbacks are all empty, so only the loader's display options decide what the ImageView
 * shows.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.graphics.Bitmap;
import android.view.View;

class AppGridImageListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
    final AppGridAdapter adapter;

    AppGridImageListener(AppGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, com.nostra13.universalimageloader.core.assist.FailReason failReason) {
    }
}
