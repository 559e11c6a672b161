/*
 * Tab click handler that moves the strip's pager to the position fixed for this tab.
 */
package video.downloadvideohd.Allnewvideos;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final int position;
    final PagerSlidingTabStrip strip;

    TabClickListener(PagerSlidingTabStrip strip, int position) {
        this.strip = strip;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        strip.viewPager.setCurrentItem(position);
    }
}
