package video.downloadvideohd.Allnewvideos.VideoPlayer;

/**
 * Holds the path of the video being played.
 */
public class VideoPath {

    private String path;

    private int seekPosition = 0;

    private int width = 0;

    private int height = 0;


    public String getPath() {
        return path;
    }

    /**
     * Stores the argument as the path. The path stays null until this is called.
     */
    public void setPath(String path) {
        this.path = path;
    }

}
