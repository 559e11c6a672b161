package video.downloadvideohd.Allnewvideos;

import android.support.v4.view.ViewPager;

import java.util.ArrayList;

class PageMenuListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;
    PageMenuListener(MainActivity mainActivity) {
        this.activity=mainActivity;
    }

    // Switches the options menu to match the selected page
    @Override
    public void onPageSelected(int n) {
        // Page 0 uses menu_main and clears the captured video links; every other page uses
        // menu_manager.
        if (n != 0) {
            this.activity.menu.clear();
            this.activity.menuInflater.inflate(R.menu.menu_manager, this.activity.menu);
            return;
        }
        this.activity.menu.clear();
        this.activity.menuInflater.inflate(R.menu.menu_main, this.activity.menu);
        this.activity.setupSearch();
        this.activity.setupDownloadMenu((ArrayList)null);
    }

    @Override
    public void onPageScrolled(int n, float f, int n2) {
    }

    @Override
    public void onPageScrollStateChanged(int n) {
    }
}
