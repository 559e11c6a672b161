/*
 * Opens a single-choice dialog of five screen sizes and marks the current one from
 * activity.screenSizeIndex; ScreenSizeDialogListener applies the choice itself.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.app.AlertDialog;
import android.view.View;

class ScreenSizeClickListener implements View.OnClickListener {
    final Lisa_VideoViewActivity activity;
    ScreenSizeClickListener(Lisa_VideoViewActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        try {
            final CharSequence[] lables = {"Orignal", "25%", "50%", "75%", "100%",};
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Select Screen Size");
            builder.setSingleChoiceItems(lables, -1, new ScreenSizeDialogListener(this, lables));
            AlertDialog alert = builder.create();
            alert.show();
            // The dialog is built with no row checked (-1), and the stored index is checked here
            // after show().
            alert.getListView().setItemChecked(activity.screenSizeIndex, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
