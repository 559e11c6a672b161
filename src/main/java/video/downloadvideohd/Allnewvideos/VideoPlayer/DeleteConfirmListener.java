/*
 * Runs when the user confirms a delete. It reads the current video's file path from the player's
 * media cursor, deletes the file, and reports the outcome in a toast. It then asks the media
 * scanner to rescan that path and opens the video list.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

class DeleteConfirmListener implements DialogInterface.OnClickListener {

	final DeleteVideoClickListener owner;

	DeleteConfirmListener(DeleteVideoClickListener videoClickListener) {
		owner=videoClickListener;
	}

	public void onClick(DialogInterface dialog, int id) {

		owner.activity.mediaCursor.getColumnNames();
		int pathColumn = owner.activity.mediaCursor.getColumnIndex("_data");
		// songPosition picks the cursor row of the video on screen; the cursor must be moved there
		// before _data is read.
		owner.activity.mediaCursor.moveToPosition(owner.activity.songPosition);
		String videoFilePath = owner.activity.mediaCursor.getString(pathColumn);
		File videoFile = new File(videoFilePath);

		if (videoFile.delete()) 
		{
			Toast.makeText(owner.activity.getApplicationContext(), "Video Delete Successfully", Toast.LENGTH_LONG).show();
		}
		else {
			Toast.makeText(owner.activity.getApplicationContext(), "Not Video Delete Successfully", Toast.LENGTH_LONG).show();
		}
		// The scan request is sent whether or not the delete succeeded, so the media store entry
		// can be updated either way.
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		intent.setData(Uri.fromFile(new File(videoFilePath)));
		owner.activity.getApplicationContext().sendBroadcast(intent);

		owner.activity.startActivity(new Intent(owner.activity.getApplicationContext(),Lisa_VideoActivity.class));
	}
}
