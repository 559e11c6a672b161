/*
 * Seeks the video to the seek bar position when the user drags it.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.widget.SeekBar;

class VideoSeekBarListener implements SeekBar.OnSeekBarChangeListener
{

    final   Lisa_VideoViewActivity activity;

    VideoSeekBarListener(Lisa_VideoViewActivity activity)
    {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // The fromUser check keeps ProgressUpdater's once-a-second setProgress calls from
        // triggering seeks.
        if(fromUser)
            activity.videoView.seekTo(progress);
    }

	public void onStartTrackingTouch(SeekBar seekBar){}

	public void onStopTrackingTouch(SeekBar seekBar) {}

};
