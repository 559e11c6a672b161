/*
 * Rebuilds MainActivity's options menu on each page change. It uses the activity's menu and
 * menuInflater fields, which must be set before the first page change.
 */
package video.downloadvideohd.Allnewvideos;

import android.support.v4.view.ViewPager;

class PageMenuListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;
    PageMenuListener(MainActivity mainActivity) {
        this.activity=mainActivity;
    }

    // Switches the options menu to match the selected page
    @Override
    public void onPageSelected(int position) {
        // Every page other than 0 gets the manager menu. Page 0 gets the main menu, whose search
        // and download items are set up again after each inflate.
        if (position != 0) {
            this.activity.menu.clear();
            this.activity.menuInflater.inflate(R.menu.menu_manager, this.activity.menu);
            return;
        }
        this.activity.menu.clear();
        this.activity.menuInflater.inflate(R.menu.menu_main, this.activity.menu);
        this.activity.setupSearch();
        // The download menu is given null here, not any links captured earlier.
        this.activity.setupDownloadMenu(null);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
