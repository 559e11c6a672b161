package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class VideoViewItemAdapter extends ArrayAdapter 
{

	final Lisa_VideoViewActivity activity;
	VideoViewItemAdapter(Lisa_VideoViewActivity activity, Context context, int textViewResourceId,
			String[] strings) {
		super(context, textViewResourceId, strings);
		this.activity=activity;
	}
	
	/**
	 * Items must have the form "name::duration", or reading videoParts[1] throws. The duration
	 * goes into the tag, and convertView is never reused.
	 */
	public View getView(int position, View convertView, ViewGroup parent)
	{

		String video = (String) getItem(position);
		String[] videoParts = video.split("::");
		String currentVideo=videoParts[0]; 
		String songDuration=videoParts[1]; 

		TextView videoView = new TextView(activity);
		videoView.setText(currentVideo);
		videoView.setTag(songDuration);
		videoView.setTextSize(15); 
		videoView.setPadding(10, 10, 10, 10);
		videoView.setTextColor(Color.WHITE); 
		return videoView;
	}
}
