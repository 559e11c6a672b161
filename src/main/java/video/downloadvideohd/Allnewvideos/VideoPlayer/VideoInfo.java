package video.downloadvideohd.Allnewvideos.VideoPlayer;

import java.io.Serializable;

/**
 * Serializable, so instances can be put into Bundle and Intent extras.
 */
public class VideoInfo implements Serializable {
    public long dateAdded;
    public String path;
    public int size;
}
