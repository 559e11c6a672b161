/*
 * Creates AlertDialogs whose text and icon all come from resource ids and whose two buttons
 * forward to a DialogCallback.
 */
package video.downloadvideohd.Allnewvideos.ui.dialog.confirm;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogFactory {

    /**
     * Builds a confirm dialog from string and drawable resources and returns it unshown; its two
     * buttons report to the callback.
     */
    public static Dialog createDialog(Context context, int iconRes, int titleRes, int positiveRes, int negativeRes,
                                      int messageRes, final DialogCallback callback) {
        // Returned without being shown; the caller must call show().
        return new AlertDialog.Builder(context)
                .setIcon(iconRes)
                .setTitle(titleRes)
                .setMessage(messageRes)
                .setPositiveButton(positiveRes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // AlertDialog dismisses itself after a button click, so the callback need
                        // not. A null callback throws here on click.
                        callback.onPositive();
                    }
                })
                .setNegativeButton(negativeRes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onNegative();
                    }
                })
                .create();
    }
}
