/*
 * Dialog key listener that consumes no keys: returning false from onKey leaves every key, back
 * included, to the dialog's normal handling.
 */
package video.downloadvideohd.Allnewvideos;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogKeyListener implements DialogInterface.OnKeyListener {
    final MainActivity activity;

    DialogKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode,
                         KeyEvent event) {
        return false;

    }
}
