/*
 * Toggles one row's check mark in the folder video list and copies the new state into the matching
 * VideoItem's selected flag, 1 for checked and 0 for not, which DownloadFragment reads when it
 * selects or deletes.
 */
package video.downloadvideohd.Allnewvideos;

import android.util.Log;
import android.view.View;

class CheckedItemClickListener implements View.OnClickListener {
	
	final ViewHolder holder;
	/**
	 * Index into adapter.items, fixed when the listener is built; it must still point at this
	 * row's item when the click arrives.
	 */
	final int position;
	final FolderVideoAdapter adapter;

	CheckedItemClickListener(FolderVideoAdapter videoAdapter, ViewHolder viewHolder, int index) {
		this.adapter = videoAdapter;
		this.holder = viewHolder;
		this.position = index;
	}

	@Override
	public void onClick(View view) {
		if (holder.checkBox.isChecked()) {
			Log.e(MainActivity.TAG, "CheckTextViewNot");
			holder.checkBox.setChecked(false);
			((VideoItem) adapter.items.get(position)).setSelected(0);
		} else {
			Log.e(MainActivity.TAG, "CheckTextView");
			holder.checkBox.setChecked(true);
			((VideoItem) adapter.items.get(position)).setSelected(1);
		}
		((VideoItem) adapter.items.get(position)).getSelected();
	}
}
