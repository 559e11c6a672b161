package video.downloadvideohd.Allnewvideos.helpers;

import android.view.View;

class ImageProgressListener implements com.a.a.b.f.b {
    final ImagePagerAdapter owner;

    ImageProgressListener(ImagePagerAdapter owner) {
        // Holds the adapter it was created for; the progress callback below ignores every update.
        this.owner = owner;
    }

    @Override
    public void a(String s, View view, int current, int total) {
    }
}
