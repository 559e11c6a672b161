/*
 * Callback for the delete confirmation dialog: the positive choice deletes the items selected in
 * the activity's DownloadFragment, and the negative choice does nothing.
 */
package video.downloadvideohd.Allnewvideos;

import video.downloadvideohd.Allnewvideos.ui.dialog.confirm.DialogCallback;

class DeleteConfirmListener implements DialogCallback {
    final MainActivity activity;

    DeleteConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.videoListFragment.deleteSelected();
    }

    @Override
    public void onNegative() {

    }
}
