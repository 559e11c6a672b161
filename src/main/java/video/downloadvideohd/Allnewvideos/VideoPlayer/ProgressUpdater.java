/*
 * A Runnable posted on the seek bar that copies the playback position into the seek bar and the
 * start-time label. It reposts itself every second while the video plays. When playback has
 * stopped, it reads AppConstants.pausedFlag from PlayPauseClickListener: on 1 it stays idle,
 * otherwise it seeks to 0 and plays again.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

class ProgressUpdater implements Runnable {
    final   Lisa_VideoViewActivity activity;

    ProgressUpdater(Lisa_VideoViewActivity activity)
    {
        this.activity = activity;

    }

    public void run() {
        try {
            if (activity.seekBar != null) {
                // Positions are in milliseconds, matching the seek bar maximum that the prepared
                // listeners set from the duration.
                activity.seekBar.setProgress(activity.videoView.getCurrentPosition());
                activity.startTimeView.setText(Lisa_VideoViewActivity.formatTime(activity.videoView.getCurrentPosition(), true));
            }
            // Once nothing reposts this runnable, updates stop until a click or prepared listener
            // posts it again.
            if (activity.videoView.isPlaying()) {
                activity.seekBar.postDelayed(activity.progressUpdater, 1000);
            } else if (AppConstants.pausedFlag != 1) {
                // Playback stopped without a user pause: loop from the start
                activity.videoView.seekTo(0);
                activity.videoView.start();
                // Example: when a video ends with pausedFlag 0, isPlaying is false, so it restarts
                // at 0:00 and updates resume a second later.
                activity.seekBar.postDelayed(activity.progressUpdater, 1000);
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
