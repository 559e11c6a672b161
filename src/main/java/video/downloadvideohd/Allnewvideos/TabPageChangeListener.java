/*
 * Pager listener used by the tab strip. It records the scroll position and offset on the strip,
 * scrolls and redraws the strip as pages move, and snaps it into place when scrolling stops. Each
 * event is also forwarded to the strip's pageChangeListener when one is set.
 */
package video.downloadvideohd.Allnewvideos;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final PagerSlidingTabStrip strip;

    TabPageChangeListener(PagerSlidingTabStrip strip) {
        this.strip = strip;
    }

    @Override
    public void onPageSelected(int position) {
        if (strip.pageChangeListener != null) {
            strip.pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page on the left and positionOffset runs from 0 to 1 toward the next
        // page. Example: halfway from tab 2 to tab 3 gives position 2 and offset 0.5, so the strip
        // scrolls by half of tab 2's width.
        strip.selectedPosition = position;
        strip.selectionOffset = positionOffset;

        /** Scroll the tab group */
        strip.scrollToChild(position, (int) (strip.tabsContainer.getChildAt(position).getWidth() * positionOffset));

        /** Redraw the tab */
        strip.invalidate();

        // Forwarded after the strip has updated, so an outside listener sees the strip already
        // moved.
        if (strip.pageChangeListener != null) {
            strip.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When the pager comes to rest, snaps the strip to the current item with zero offset.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            strip.scrollToChild(strip.viewPager.getCurrentItem(), 0);
        }

        if (strip.pageChangeListener != null) {
            strip.pageChangeListener.onPageScrollStateChanged(state);
        }
    }
}
