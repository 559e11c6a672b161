/*
 * Handles a pick from the audio track popup. It dismisses the popup, then unmutes the music stream
 * for the first entry and mutes it for any other entry.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.media.AudioManager;
import android.view.View;
import android.widget.AdapterView;

public class MuteToggleListener implements AdapterView.OnItemClickListener {
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// The clicked row's context must be the Lisa_VideoViewActivity, or this cast throws
		// ClassCastException.
		Lisa_VideoViewActivity activity = (Lisa_VideoViewActivity) view.getContext();
		activity.audioTrackPopup.dismiss();

		if(position == 0)
		{
			AudioManager audioManager = (AudioManager)activity.getSystemService(activity.AUDIO_SERVICE);
			audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
		}
		else 
		{
			AudioManager audioManager = (AudioManager)activity.getSystemService(activity.AUDIO_SERVICE);
			audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
		}
	}
}
