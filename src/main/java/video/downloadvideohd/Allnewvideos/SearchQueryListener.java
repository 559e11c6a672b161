package video.downloadvideohd.Allnewvideos;

import android.support.v7.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
    final MainActivity activity;

    SearchQueryListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * onQueryTextSubmit passes the text to applyQuery; onQueryTextChange ignores it. Both return false.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.applyQuery(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
