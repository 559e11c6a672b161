/*
 * Serializable holder of one album's bucket id, name and video count.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import java.io.Serializable;

public class AlbumInfo implements Serializable {
    public long bucketId;
    public String name;
    public int videoCount;
}
