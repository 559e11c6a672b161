/*
 * Closes the search menu item, if the menu has one, and clears the query whenever the search view
 * loses focus.
 */
package video.downloadvideohd.Allnewvideos;

import android.view.MenuItem;
import android.view.View;

class SearchFocusListener implements View.OnFocusChangeListener {
    final MainActivity activity;
    SearchFocusListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            MenuItem item = activity.menu.findItem(R.id.action_search);
            if (item != null) {
                item.collapseActionView();
            }
            // The false argument clears the text without submitting it.
            activity.searchView.setQuery("", false);
        }
    }
}
