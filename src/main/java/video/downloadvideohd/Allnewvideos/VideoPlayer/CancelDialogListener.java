/*
 * Closes the file-properties dialog when its Ok button is pressed. That dialog is built
 * non-cancelable, so this is its only way out.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

	final FilePropertiesClickListener owner;

	CancelDialogListener(FilePropertiesClickListener filePropertiesClickListener) {
		owner=filePropertiesClickListener;
	}
	public void onClick(DialogInterface detailsDialog, int id){
		detailsDialog.cancel();
	}

}
