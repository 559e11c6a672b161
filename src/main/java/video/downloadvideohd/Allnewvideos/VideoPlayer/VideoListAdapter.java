package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class VideoListAdapter extends ArrayAdapter {

	final Lisa_VideoActivity activity;

	VideoListAdapter(Lisa_VideoActivity activity, Context context,	int textViewResourceId, String[] strings) 
	{
		super(context, textViewResourceId, strings);
		this.activity = activity;
	}
	/**
	 * Each item must be "label::n", or itemParts[1] throws. The part after "::" is kept as the
	 * tag, and a fresh TextView is built each time.
	 */
	public View getView(int position, View convertView, ViewGroup parent){

		String item = (String) getItem(position); 
		String[] itemParts = item.split("::");
		String label = itemParts[0];
		String tag = itemParts[1];

		TextView itemView = new TextView(activity);
		itemView.setText(label);
		itemView.setTag(tag);
		itemView.setTextSize(15);
		itemView.setPadding(10, 10, 10, 10);
		itemView.setTextColor(Color.WHITE);
		return itemView;
	}

}
