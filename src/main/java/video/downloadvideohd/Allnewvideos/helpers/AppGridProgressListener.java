package video.downloadvideohd.Allnewvideos.helpers;

import android.view.View;

/**
 * Progress callback for grid rows; every update is ignored.
 */
class AppGridProgressListener implements com.a.a.b.f.b {
    final AppGridAdapter adapter;

    AppGridProgressListener(AppGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(String s, View view, int current, int total) {
    }
}
