package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class VideoViewAdapter extends ArrayAdapter {

	final Lisa_VideoViewActivity activity;

	VideoViewAdapter(Lisa_VideoViewActivity activity, Context context, int textViewResourceId, String[] strings) 
	{
		super(context,textViewResourceId,strings);
		this.activity=activity;
	}

	/**
	 * Every item must look like "name::duration". Without "::", videoParts[1] throws
	 * ArrayIndexOutOfBoundsException. A new TextView is built on each call and convertView is
	 * ignored.
	 */
	public View getView(int position, View convertView, ViewGroup parent){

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
