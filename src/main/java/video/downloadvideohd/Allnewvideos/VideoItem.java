package video.downloadvideohd.Allnewvideos;

import android.graphics.Bitmap;

/**
 * selected is 1 when the item is checked and 0 otherwise. Constructor order is name, path,
 * duration, artist, tags, selected, thumbnail.
 */
public class VideoItem {
    String displayName;
    String path;
    String duration;
    int selected;
    Bitmap thumbnail;
    String artist;
    String tags;

    public VideoItem(String str, String str2, String str3, String str4, String str5, int n, Bitmap thumb) {
        this.displayName = str;
        this.path = str2;
        this.duration = str3;
        this.selected = n;
        this.thumbnail = thumb;
        this.artist = str4;
        this.tags = str5;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setSelected(int n) {
        this.selected = n;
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
