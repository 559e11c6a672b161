/*
 * Holds one downloadable video format: a resolution label such as 720x1280, its file URL and the
 * video id. The constructor never sets title, so getTitle returns null.
 */
package video.downloadvideohd.Allnewvideos;

public class VideoLink {
	private String title;
	private String resolution;
	private String url;
	private String videoId;

	public VideoLink(String resolution, String url, String videoId) {
		this.resolution = resolution;
		this.url = url;
		this.videoId = videoId;
	}

	public String getResolution() {
		return resolution;
	}

	public String getUrl() {
		return url;
	}

	public String getVideoId() {
		return videoId;
	}

	public String getTitle() {
		return title;
	}
}
