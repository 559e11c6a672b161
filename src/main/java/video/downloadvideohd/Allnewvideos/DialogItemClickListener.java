/*
 * Handles a tap on a row of the dialog's list: the whole list and the tapped position go to
 * activity.confirmDownload, and then the dialog is closed.
 */
package video.downloadvideohd.Allnewvideos;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class DialogItemClickListener implements AdapterView.OnItemClickListener {

    final  MainActivity activity;
    final ArrayList videos;
    final android.support.v7.app.AlertDialog dialog;

    DialogItemClickListener(MainActivity activity, ArrayList videos, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.videos = videos;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        activity.confirmDownload(videos, position);
        // Dismissed only after confirmDownload returns, so that call runs while the dialog is
        // still showing.
        dialog.dismiss();
    }
}
