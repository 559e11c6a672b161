package video.downloadvideohd.Allnewvideos.helpers;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Image load callbacks for grid rows; all three ignore their events.
 */
class AppGridImageListener extends com.a.a.b.f.c {
    final AppGridAdapter adapter;

    AppGridImageListener(AppGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(String s, View view) {
    }

    @Override
    public void a(String s, View view, Bitmap bitmap) {
    }

    @Override
    public void a(String s, View view, com.a.a.b.a.b failReason) {
    }
}
