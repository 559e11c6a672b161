/*
 * Moves to the next video in the activity's media cursor. It reads the file path from the DATA
 * column of the target row, stores it in pathHolder and shows the file name. It then installs a
 * prepared listener and loads the path; that listener starts playback and refreshes the seek bar.
 * songPosition and cursorCount are shared with PreviousVideoClickListener and hold the current
 * index and row count.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class NextVideoClickListener implements View.OnClickListener {

    final   Lisa_VideoViewActivity activity;

    NextVideoClickListener(Lisa_VideoViewActivity activity)
    {
        this.activity = activity;

    }

    public void onClick(View v) {
        try {
			// Example: with cursorCount 5 and songPosition 3, row 4 is loaded and songPosition
			// becomes 4; from 4 the else branch wraps to row 0.
			if( activity.songPosition < (activity.cursorCount-1))
			{
				@SuppressWarnings("unused")
				String[] retColumns = activity.mediaCursor.getColumnNames();
				int pathColumn = activity.mediaCursor.getColumnIndex(MediaStore.MediaColumns.DATA);
				activity.mediaCursor.moveToPosition(activity.songPosition+1);

				String thisPath = activity.mediaCursor.getString(pathColumn);
				activity.pathHolder.setPath(thisPath);

				File  videoFile = new File(thisPath);
				activity.songNameView.setText(videoFile.getName().toString());

				// The listener is installed before setVideoPath so it is in place when preparation
				// completes.
				activity.videoView.setOnPreparedListener(new NextVideoPreparedListener(this));

				activity.videoView.setVideoPath(activity.pathHolder.getPath());

				// Advanced only after the load call; if an earlier step throws, the catch leaves
				// songPosition unchanged.
				activity.songPosition++;
			}
			else
			{
				// Wrap around to the first video
				@SuppressWarnings("unused")
				String[] retColumns = activity.mediaCursor.getColumnNames();
				int pathColumn = activity.mediaCursor.getColumnIndex(MediaStore.MediaColumns.DATA);
				activity.mediaCursor.moveToPosition(0);

				String thisPath = activity.mediaCursor.getString(pathColumn);
				activity.pathHolder.setPath(thisPath);

				File  videoFile = new File(thisPath);
				activity.songNameView.setText(videoFile.getName().toString());

				// RestartVideoPreparedListener performs the same steps as
				// NextVideoPreparedListener.
				activity.videoView.setOnPreparedListener(new RestartVideoPreparedListener(this));
				activity.videoView.setVideoPath(activity.pathHolder.getPath());
				activity.songPosition = 0;
			}
		} catch (NumberFormatException e2) {
			e2.printStackTrace();
		} catch (NoSuchMethodError e3) {
			e3.printStackTrace();
		} catch (IllegalArgumentException e6) {
			e6.printStackTrace();
		} catch (NullPointerException e7) {
			e7.printStackTrace();
		} catch (Exception e8) {
			e8.printStackTrace();
		}
	}




}
