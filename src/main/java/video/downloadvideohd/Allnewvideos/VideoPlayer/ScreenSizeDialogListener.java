/*
 * Applies a tapped screen-size choice to the player's video view, closes the dialog and records
 * the choice's index in screenSizeIndex for the next time the dialog opens.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.DialogInterface;

class ScreenSizeDialogListener implements android.content.DialogInterface.OnClickListener {
    private final CharSequence[] lables;
    final ScreenSizeClickListener parent;
    ScreenSizeDialogListener(ScreenSizeClickListener screenSizeClickListener, CharSequence[] lables){
        this.parent = screenSizeClickListener;
        this.lables = lables;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Labels are compared by reference. This matches here because both sides are string
        // literals and Java interns them; labels built at runtime would reach no branch. Tapping
        // 50% gives which = 2, so setVideoHeight500 sets display width by 500 and screenSizeIndex
        // becomes 2.
        if (lables[which] == "Orignal") {
            parent.activity.fitVideoToScreen();
            dialogInterface.dismiss();
            parent.activity.screenSizeIndex = 0;
        } else if ((lables[which] == "25%")) {
            parent.activity.videoView.setVideoSize(350, 350);
            dialogInterface.dismiss();
            parent.activity.screenSizeIndex = 1;
        } else if ((lables[which] == "50%")) {
            parent.activity.setVideoHeight500();
            dialogInterface.dismiss();
            parent.activity.screenSizeIndex = 2;
        } else if ((lables[which] == "75%")) {
            parent.activity.setVideoHeight800();
            dialogInterface.dismiss();
            parent.activity.screenSizeIndex = 3;
        } else if ((lables[which] == "100%")) {
            parent.activity.setVideoHeight1500();
            dialogInterface.dismiss();
            parent.activity.screenSizeIndex = 4;
        }

    }

}
