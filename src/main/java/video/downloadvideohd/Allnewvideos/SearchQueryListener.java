package video.downloadvideohd.Allnewvideos;

import android.support.v7.widget.gm;

class SearchQueryListener implements gm {
    final MainActivity activity;

    SearchQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * a passes the text to searchVideos; b ignores it. Both return false.
     */
    @Override
    public boolean a(String s) {
        activity.searchVideos(s);
        return false;
    }

    @Override
    public boolean b(String s) {
        return false;
    }
}
