/*
 * Callback interface that reports a width for a given page position.
 */
package video.downloadvideohd.Allnewvideos;

public interface PageWidthProvider {
    int getPageWidth(int position);
}
