/*
 * Click listener that cancels the activity's updateDialog, which also fires any cancel listener
 * set on that dialog.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.view.View;

class DialogCancelListener implements android.view.View.OnClickListener {
    final BaseActivity activity;

    DialogCancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.updateDialog.cancel();
    }
}
