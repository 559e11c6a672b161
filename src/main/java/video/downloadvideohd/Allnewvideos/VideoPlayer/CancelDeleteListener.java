/*
 * Handles the NO button of the delete-video confirmation by cancelling the dialog, which leaves
 * the video file in place.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.DialogInterface;

class CancelDeleteListener implements DialogInterface.OnClickListener {

	final DeleteVideoClickListener owner;
	CancelDeleteListener(DeleteVideoClickListener deleteVideoClickListener) {
		owner=deleteVideoClickListener;
	}

	public void onClick(DialogInterface dialog, int id) 
	{ 
		dialog.cancel();
	}

}
