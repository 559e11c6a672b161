/*
 * Click handler for one row of the folder list: it opens StreamVideo and passes the row's file
 * path in the "video_url" extra, which StreamVideo reads as its source. The position is fixed when
 * getView creates the listener.
 */
package video.downloadvideohd.Allnewvideos;

import android.content.Intent;
import android.view.View;

class FolderItemClickListener implements View.OnClickListener {
    final FolderVideoAdapter adapter;
    final int position;

    FolderItemClickListener(FolderVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent playVideo = new Intent(adapter.activity, StreamVideo.class);
        playVideo.putExtra("video_url", ((VideoItem) adapter.items.get(position)).getPath());
        adapter.activity.startActivity(playVideo);
    }
}
