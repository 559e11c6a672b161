/*
 * Dialog key listener that never consumes a key: returning false leaves every key, back included,
 * to the dialog's normal handling.
 */
package video.downloadvideohd.Allnewvideos;

import android.content.DialogInterface;
import android.view.KeyEvent;

class IgnoreKeyListener implements DialogInterface.OnKeyListener {
    final MainActivity activity;
    IgnoreKeyListener(MainActivity mainActivity) {
        this.activity=mainActivity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        return false;
    }
}
