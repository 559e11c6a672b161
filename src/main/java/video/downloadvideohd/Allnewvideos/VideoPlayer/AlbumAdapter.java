/*
 * Supplies one white, padded TextView per row from a string array whose items have the form
 * "label::tag". The text before "::" is shown, and the text after it is stored as the view's tag.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class AlbumAdapter extends ArrayAdapter {

	final Lisa_AlbumVideoActivity activity;

	AlbumAdapter(Lisa_AlbumVideoActivity videoActivity, Context context, int textViewResourceId, String[] strings) 
	{
		super(context, textViewResourceId, strings);
		this.activity=videoActivity;
	}

	/**
	 * An item without "::" throws ArrayIndexOutOfBoundsException at listParts[1]. A new TextView
	 * is built on every call, and convertView is ignored.
	 */
	public View getView(int position, View convertView, ViewGroup parent)
	{
		String item = (String) getItem(position);
		String[] listParts = item.split("::");

		String label = listParts[0];
		String tag = listParts[1];

		TextView tvItemView = new TextView(activity);

		tvItemView.setText(label);
		tvItemView.setTag(tag);
		tvItemView.setTextSize(15);
		tvItemView.setPadding(10, 10, 10, 10);
		tvItemView.setTextColor(Color.WHITE);
		return tvItemView;
	}
}
