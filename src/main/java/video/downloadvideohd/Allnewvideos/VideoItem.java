/*
 * Holds one downloaded video: display name, file path, duration, artist, tags, thumbnail and a
 * selected flag. The flag is an int, set and tested as 1 for selected and 0 for not by
 * DownloadFragment and CheckedItemClickListener.
 */
package video.downloadvideohd.Allnewvideos;

import android.graphics.Bitmap;

public class VideoItem {
    String displayName;
    String path;
    String duration;
    int selected;
    /**
     * Can be null, because createThumbnail returns null when every way of making a thumbnail
     * fails.
     */
    Bitmap thumbnail;
    String artist;
    String tags;

    public VideoItem(String displayName, String path, String duration, String artist, String tags, int selected, Bitmap thumbnail) {
        this.displayName = displayName;
        this.path = path;
        this.duration = duration;
        this.selected = selected;
        this.thumbnail = thumbnail;
        this.artist = artist;
        this.tags = tags;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getPath() {
        return this.path;
    }

    public int getSelected() {
        return this.selected;
    }

    public Bitmap getThumbnail() {
        return this.thumbnail;
    }
}
