/*
 * ScrollListener for the slider whose onScrolled ignores both the scrolled percentage and the end
 * flag.
 */
package video.downloadvideohd.Allnewvideos.helpers;

class SliderChangeListener implements ScrollListener {
    final BaseActivity activity;

    SliderChangeListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(float percentageScrolled, boolean reachedEnd) {
    }
}
