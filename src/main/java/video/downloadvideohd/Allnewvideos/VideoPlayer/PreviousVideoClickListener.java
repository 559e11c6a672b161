/*
 * Moves to the previous video in the activity's media cursor. It reads the file path from the DATA
 * column, stores it in pathHolder, shows the file name, installs a prepared listener and loads the
 * path. songPosition and cursorCount are shared with NextVideoClickListener and hold the current
 * index and row count.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class PreviousVideoClickListener implements View.OnClickListener {

    final   Lisa_VideoViewActivity activity;

    PreviousVideoClickListener(Lisa_VideoViewActivity activity)
    {
        this.activity = activity;

    }
    public void onClick(View v) {
        try {
			// Example: songPosition 2 loads row 1 and becomes 1; songPosition 0 wraps to row
			// cursorCount-1, which is row 4 when cursorCount is 5.
			if( activity.songPosition > 0 )
			{
				@SuppressWarnings("unused")
				String[] retColumns = activity.mediaCursor.getColumnNames();
				int pathColumn = activity.mediaCursor.getColumnIndex(MediaStore.MediaColumns.DATA);
				activity.mediaCursor.moveToPosition(activity.songPosition-1);

				String thisPath = activity.mediaCursor.getString(pathColumn);
				activity.pathHolder.setPath(thisPath);

				File  videoFile = new File(thisPath);
				activity.songNameView.setText(videoFile.getName().toString());

				// The listener is installed before setVideoPath so it is in place when preparation
				// completes.
				activity.videoView.setOnPreparedListener(new PreviousVideoPreparedListener(this));

				activity.videoView.setVideoPath(activity.pathHolder.getPath());

				// Decremented only after the load call; if an earlier step throws, the catch
				// leaves songPosition unchanged.
				activity.songPosition--;
			}
			else
			{
				// Wrap around to the last video
				@SuppressWarnings("unused")
				String[] retColumns = activity.mediaCursor.getColumnNames();
				int pathColumn = activity.mediaCursor.getColumnIndex(MediaStore.MediaColumns.DATA);
				// With an empty cursor this moves to position -1, where getString throws; the
				// catch only logs it and songPosition stays as it was.
				activity.mediaCursor.moveToPosition(activity.cursorCount-1);

				String thisPath = activity.mediaCursor.getString(pathColumn);
				activity.pathHolder.setPath(thisPath);

				File  videoFile = new File(thisPath);
				activity.songNameView.setText(videoFile.getName().toString());

				// LastVideoPreparedListener performs the same steps as
				// PreviousVideoPreparedListener.
				activity.videoView.setOnPreparedListener(new LastVideoPreparedListener(this));
				activity.videoView.setVideoPath(activity.pathHolder.getPath());
				activity.songPosition = activity.cursorCount-1;
			}

		}

        catch (NumberFormatException e2) {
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
