/*
 * A prepared handler built directly on the activity. If the video is not yet playing, it records
 * the width and height, sets AppConstants.counter to 1 and starts playback. In both cases it then
 * sets the seek bar maximum and end-time label from the duration and schedules ProgressUpdater.
 * Unlike the next and previous handlers, it does not call fitVideoToScreen.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.media.MediaPlayer;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    final   Lisa_VideoViewActivity activity;

    VideoPreparedListener(Lisa_VideoViewActivity activity)
    {
        this.activity = activity;

    }

    public void onPrepared(MediaPlayer mediaPlayer) {
        try {
            // In the pause branch, videoWidth and videoHeight keep their earlier values.
            if (activity.videoView.isPlaying()) {
                activity.videoView.pause();
            } else {
                activity.videoWidth = mediaPlayer.getVideoWidth();
                activity.videoHeight = mediaPlayer.getVideoHeight();
                // Counter 1 makes the next screen touch play the hiding animations, slide_down and
                // top_slide_up.
                AppConstants.counter = 1;
                activity.videoView.start();
            }
            activity.seekBar.setMax(activity.videoView.getDuration());
            activity.endTimeView.setText(Lisa_VideoViewActivity.formatTime(activity.videoView.getDuration(), true));
            activity.seekBar.postDelayed(activity.progressUpdater, 1000);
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
