/*
 * Completes a backward step from PreviousVideoClickListener once the new video is prepared. It
 * toggles playback, records the video size and refits the view. It then sets the seek bar maximum
 * and end-time label from the duration and schedules ProgressUpdater one second later.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.media.MediaPlayer;

class PreviousVideoPreparedListener implements MediaPlayer.OnPreparedListener
{

    final PreviousVideoClickListener parent;

    PreviousVideoPreparedListener(PreviousVideoClickListener parent)
    {
        this.parent = parent;

    }

    public void onPrepared(MediaPlayer mediaPlayer)
	{	
		// A freshly prepared video is not yet playing, so this normally starts it.
		if( parent.activity.videoView.isPlaying()) 
		{	parent.activity.videoView.pause(); }
		else
		{	parent.activity.videoView.start(); }
		
		// The properties dialog reads the new file's size from these two fields.
		parent.activity.videoWidth = mediaPlayer.getVideoWidth();
		parent.activity.videoHeight = mediaPlayer.getVideoHeight();
		parent.activity.fitVideoToScreen();
		
		parent.activity.seekBar.setMax(parent.activity.videoView.getDuration());
		parent.activity.endTimeView.setText(Lisa_VideoViewActivity.formatTime(parent.activity.videoView.getDuration(), true));
		// ProgressUpdater reposts itself while the video plays, so this one post keeps the seek
		// bar moving.
		parent.activity.seekBar.postDelayed(parent.activity.progressUpdater, 1000);
		
	}
	
}
