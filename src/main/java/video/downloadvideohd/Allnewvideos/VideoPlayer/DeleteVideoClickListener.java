/*
 * Pauses playback and asks for confirmation before a video is deleted. YES is handled by
 * DeleteConfirmListener, and NO by CancelDeleteListener.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import video.downloadvideohd.Allnewvideos.R;

class DeleteVideoClickListener implements View.OnClickListener
{

	final Lisa_VideoViewActivity activity;
	private final Context context;

	DeleteVideoClickListener(Lisa_VideoViewActivity activity, Context context) 
	{
		this.activity=activity;
		this.context = context;
	}

	public void onClick(View v) 
	{
		try
		{
			// Records the paused state in shared static state, matching the play icon set below.
			AppConstants.pausedFlag = 1;
			activity.videoView.pause();
			// Schedules activity.progressUpdater on the seek bar's message queue to run after one
			// second.
			activity.seekBar.postDelayed(activity.progressUpdater, 1000);
			activity.playPauseButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.play));

			// Any exception while pausing or building the dialog is printed and swallowed, so a
			// failure after the pause leaves the video paused with no dialog shown.
			AlertDialog.Builder videoAlert = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
			videoAlert.setTitle("Confirm Delete...");
			videoAlert.setMessage("Are you sure you want delete this video?");

			videoAlert.setPositiveButton("YES", new DeleteConfirmListener(this));

			videoAlert.setNegativeButton("NO", new CancelDeleteListener(this));

			videoAlert.show();
		}
		catch(NumberFormatException e )
		{
			e.printStackTrace();
		}
		catch(NoSuchMethodError e )
		{
			e.printStackTrace();
		}
		catch (IllegalArgumentException e)
		{
			e.printStackTrace();
		}
		catch(NullPointerException e )
		{
			e.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
