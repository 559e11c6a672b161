/*
 * Toggles playback of activity.videoView and swaps the button background between the play and
 * pause images. It sets AppConstants.pausedFlag to 1 on pause and 0 on play, so ProgressUpdater
 * can tell a user pause from playback that stopped on its own. Either way it posts progressUpdater
 * again.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.view.View;

import video.downloadvideohd.Allnewvideos.R;

class PlayPauseClickListener implements View.OnClickListener
{

    final   Lisa_VideoViewActivity activity;

    PlayPauseClickListener(Lisa_VideoViewActivity activity)
    {
        this.activity = activity;

    }
    public void onClick(View v) {
        try {
            if (activity.videoView.isPlaying()) {
                if (activity.videoView != null) {
                    // Set before pausing so the update posted below sees 1 and does not restart
                    // playback.
                    AppConstants.pausedFlag = 1;
                    activity.videoView.pause();
                    // This schedules one last update; ProgressUpdater then neither reposts nor
                    // restarts, because the video is not playing and pausedFlag is 1.
                    activity.seekBar.postDelayed(activity.progressUpdater, 1000);
                    activity.playPauseButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.play));
                }
            } else if (activity.videoView != null) {
                AppConstants.pausedFlag = 0;
                activity.videoView.start();
                // Restarts the update chain, which stopped reposting while paused.
                activity.seekBar.postDelayed(activity.progressUpdater, 1000);
                activity.playPauseButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.pause));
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
