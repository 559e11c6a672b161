package video.downloadvideohd.Allnewvideos.helpers;

/**
 * Told how far a scrolling view has moved and whether it reached its end.
 */
interface ScrollListener {
    void onScrolled(float percentageScrolled, boolean reachedEnd);
}
