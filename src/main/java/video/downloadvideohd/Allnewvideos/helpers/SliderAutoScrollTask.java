/*
 * Advances the slider one page per run and wraps back to the start.
 */
package video.downloadvideohd.Allnewvideos.helpers;

class SliderAutoScrollTask implements Runnable {
    final BaseActivity activity;

    SliderAutoScrollTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (BaseActivity.pageIndex == BaseActivity.pageCount) {
            BaseActivity.pageIndex = 0;
        }

        // The post-increment shows pageIndex and then moves it on. With pageCount 3, indexes 0, 1
        // and 2 are shown; then 3 equals the count and resets to 0.
        BaseActivity.viewPager.setCurrentItem(BaseActivity.pageIndex++, true);
    }
}
