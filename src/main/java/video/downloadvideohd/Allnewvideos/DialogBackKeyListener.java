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
    public boolean onKey(DialogInterface dialogInterface, int n, KeyEvent keyEvent) {
        switch (n) {
            // 4 is KeyEvent.KEYCODE_BACK; returning false for other keys leaves them to the
            // dialog's normal handling.
            case 4:
                return true;
            default:
                return false;
        }
    }
}
