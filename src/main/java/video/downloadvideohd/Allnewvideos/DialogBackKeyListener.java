package video.downloadvideohd.Allnewvideos;

import android.content.DialogInterface;
import android.view.KeyEvent;

class DialogBackKeyListener implements DialogInterface.OnKeyListener {
    
    final BaseProgressActivity host;
    
    DialogBackKeyListener(BaseProgressActivity dialogHost) {
        this.host = dialogHost;
    }

    // Consumes the back key so the dialog cannot be dismissed with it
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            // Returning false for other keys leaves them to the dialog's normal handling.
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return false;
        }
    }
}
