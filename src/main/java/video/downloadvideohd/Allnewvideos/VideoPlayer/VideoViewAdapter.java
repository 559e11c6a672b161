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
	 * Every item must look like "label::n". Without "::", itemParts[1] throws
	 * ArrayIndexOutOfBoundsException. A new TextView is built on each call and convertView is
	 * ignored.
	 */
	public View getView(int position, View convertView, ViewGroup parent){

		String item = (String) getItem(position);

		String[] itemParts = item.split("::");
		String label=itemParts[0];
		String tag=itemParts[1];

		TextView itemView = new TextView(activity);
		itemView.setText(label);
		itemView.setTag(tag);
		itemView.setTextSize(15);
		itemView.setPadding(10, 10, 10, 10);
		itemView.setTextColor(Color.WHITE);
		return itemView;
	}
}
