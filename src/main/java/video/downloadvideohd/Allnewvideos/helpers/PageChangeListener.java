/*
 * Keeps BaseActivity.pageIndex in step with the page the user settles on, so SliderAutoScrollTask
 * continues from that page; scroll callbacks are ignored.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final BaseActivity activity;

    PageChangeListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        BaseActivity.pageIndex = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
