/*
 * Hides the on-screen keyboard through the system InputMethodManager.
 */
package video.downloadvideohd.Allnewvideos.ui.keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Hides the soft keyboard shown for the view's window.
     */
    public static void hide(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard even if it was shown explicitly. A detached view has no window
        // token, and then nothing is hidden.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
