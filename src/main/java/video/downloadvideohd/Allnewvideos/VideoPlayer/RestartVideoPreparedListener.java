/*
 * Completes NextVideoClickListener's wrap-around to the first cursor row once that video is
 * prepared. It toggles playback, records the size, refits the view, sets the seek bar range and
 * end time and schedules ProgressUpdater.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.media.MediaPlayer;

class RestartVideoPreparedListener implements MediaPlayer.OnPreparedListener
{
    final NextVideoClickListener  parent;

    RestartVideoPreparedListener  (NextVideoClickListener  parent)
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
