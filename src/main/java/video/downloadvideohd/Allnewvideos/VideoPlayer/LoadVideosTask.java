/*
 * Fetches the selected album's videos off the main thread and hands them to the activity's grid.
 * onPreExecute shows a progress dialog, doInBackground fills the activity's parallel arrays from
 * the media store, and onPostExecute dismisses the dialog and builds the adapter that reads those
 * arrays.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.provider.MediaStore;

class LoadVideosTask extends AsyncTask<Void, Void, Void> {
    private ProgressDialog progressDialog;
    final Lisa_VideoActivity activity;

    LoadVideosTask(Lisa_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // Matches every video whose file path contains the album name anywhere, sorted by id;
            // for an album name of Camera the argument becomes %Camera%.
            Cursor cursor = activity.managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "_id"}, "_data like?", new String[]{"%" + AppConstants.selectedAlbumName + "%"}, "_id");
            int idColumnIndex = cursor.getColumnIndex("_id");
            activity.videoCount = cursor.getCount();
            // The three arrays share one index per cursor row, so index i in thumbnails,
            // videoPaths and selectedFlags describes the same video; selectedFlags starts all
            // false.
            activity.thumbnails = new Bitmap[activity.videoCount];
            activity.videoPaths = new String[activity.videoCount];
            activity.selectedFlags = new boolean[activity.videoCount];
            for (int i = 0; i < activity.videoCount; i++) {
                cursor.moveToPosition(i);
                int id = cursor.getInt(idColumnIndex);
                int dataColumn = cursor.getColumnIndex("_data");
                activity.thumbnails[i] = MediaStore.Video.Thumbnails.getThumbnail(activity.getApplicationContext().getContentResolver(), id, MediaStore.Video.Thumbnails.MINI_KIND, null);
                activity.videoPaths[i] = cursor.getString(dataColumn);
            }
        } catch (Exception e) {
            // onPostExecute still runs after a caught failure, so the grid shows whatever the
            // arrays hold at that point.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        this.progressDialog.dismiss();
        try {
            activity.videoAdapter = new VideoAdapter(activity);
            activity.gridView.setAdapter(activity.videoAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = ProgressDialog.show(activity.context, "Loding Video", "Please wait...", true);
        super.onPreExecute();
    }
}
