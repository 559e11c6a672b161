package video.downloadvideohd.Allnewvideos.VideoPlayer;

/**
 * Mutable static fields shared between screens, despite the class name. They last only as long as
 * the process, and nothing synchronizes access.
 */
public class AppConstants 
{ 
	public static String selectedVideoPath;
	 
	public static String appName = "Video Player";
	public static String shareMessage = "Hey! Check Out HD Video Player,HD Video Player App Definitely Your Best Partner When Enjoying Movie and Music!!!";
	public static int viewMode;
	public static String emptyText = "";
	public static String selectedPath = "";
	/**
	 * Set to the chosen album's name field by AlbumItemClickListener just before it opens
	 * Lisa_VideoActivity.
	 */
	public static String selectedAlbumName;
	/**
	 * The store's developer page, opened by More Apps; the id is a placeholder.
	 */
	public static String developerPageUrl = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
	/**
	 * Set to 1 when the delete flow pauses playback.
	 */
	public static int pausedFlag = 0;
	public static int gridSpacing = 2;
	public static int rowSpacing = 2;
	public static int itemStyle = 1;
	public static int padding = 2;
	public static int maxItems = 5;
	public static int thumbnailSize = 5;
	public static int iconSize = 1;
	public static int sortOrder;
	public static int gridColumns  = 2;
	public static int listStyle = 1;
	public static int menuStyle = 1;
	public static int dividerSize = 2;
	public static int columnCount;
	public static int counter = 0;
	public static String[] folderNames = {};
	public static String[] folderPaths = {};
	public static String[] videoNames = {};
	public static String[] videoPaths = {};
	public static String[] albumTitles = {};
	public static String[] albumPaths = {};
	/**
	 * This app's store page: the share text's link and what Rate Us opens.
	 */
	public static String storePageUrl = "https://play.google.com/store/apps/details?id=video.downloadvideohd.Allnewvideos";
}
