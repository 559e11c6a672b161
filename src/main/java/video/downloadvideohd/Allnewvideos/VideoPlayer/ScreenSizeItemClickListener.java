package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.view.View;
import android.widget.AdapterView;

public class ScreenSizeItemClickListener implements AdapterView.OnItemClickListener {
	/**
	 * Closes the popup and applies the size of the tapped row, in the order of the size dialog:
	 * Orignal, 25%, 50%, 75%, 100%.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Lisa_VideoViewActivity activity = (Lisa_VideoViewActivity) view.getContext();
		activity.screenSizePopup.dismiss();

		if (position == 0) {
			activity.fitVideoToScreen();
		} else if (position == 1) {
			activity.videoView.setVideoSize(350, 350);
		} else if (position == 2) {
			activity.setVideoHeight500();
		} else if (position == 3) {
			activity.setVideoHeight800();
		} else if (position == 4) {
			activity.setVideoHeight1500();
		}
		activity.screenSizeIndex = position;
	}
}
