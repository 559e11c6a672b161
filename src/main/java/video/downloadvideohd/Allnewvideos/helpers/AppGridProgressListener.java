/*
 * Progress listener handed to ImageLoader with each grid logo; onProgressUpdate ignores the
 * current and total counts it receives.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.view.View;

class AppGridProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {
    final AppGridAdapter adapter;

    AppGridProgressListener(AppGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
    }
}
