/*
 * List adapter that shows VideoItem rows (thumbnail, name, check box) from a list the caller
 * passes in, and recycles row views through a ViewHolder kept in each view's tag. Each getView
 * call binds fresh listeners: a tap on the row opens the file through FolderItemClickListener, and
 * a tap on the check box goes to CheckedItemClickListener with the holder and position.
 */
package video.downloadvideohd.Allnewvideos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class FolderVideoAdapter extends BaseAdapter {
	/**
	 * Package-visible so FolderItemClickListener can read the clicked entry; each element must be
	 * a VideoItem.
	 */
	ArrayList items;
	private Context context;
	MainActivity activity;

	public FolderVideoAdapter(MainActivity activity, Context context, ArrayList items) {
		this.context = context;
		this.items = items;
		this.activity = activity;
	}


	@Override
	public int getCount() {
		// A null list shows as an empty list instead of failing.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemView = convertView;
		ViewHolder holder;

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			itemView = inflater.inflate(R.layout.list_video_folder_item, null);

			holder = new ViewHolder();
			holder.container = (RelativeLayout) itemView.findViewById(R.id.layout_video_item);
			holder.thumbnail = (ImageView) itemView.findViewById(R.id.fileManagerFileTypeImage);
			holder.title = (TextView) itemView.findViewById(R.id.fileManagerFileName);
			holder.checkBox = (CheckedTextView) itemView.findViewById(R.id.fileManagerFileMarkCheckBox);

			itemView.setTag(holder);
		}
		else {
			// Recycled view: the holder from the first inflation is reused, and every field below
			// is bound again.
			holder = (ViewHolder) convertView.getTag();
		}

		holder.thumbnail.setImageBitmap(((VideoItem)items.get(position)).getThumbnail());
		holder.title.setText(((VideoItem)items.get(position)).getDisplayName());
		// Listeners are replaced on each bind, so a recycled row never keeps the position of the
		// row it showed before.
		holder.container.setOnClickListener(new FolderItemClickListener(this, position));

		// Selection is an int flag, and only the value 1 counts as checked; 0 or any other value
		// unchecks the box.
		if(((VideoItem) items.get(position)).getSelected() == 1){
			holder.checkBox.setChecked(true);
		}else
			holder.checkBox.setChecked(false);

		holder.checkBox.setOnClickListener(new CheckedItemClickListener(this, holder, position));
		return itemView;
	}

}
