/*
 * Reverses LockControlsClickListener on click. It hides the unlock button and toggles both bars
 * with the opposite slide animations. It then clears AppConstants.viewMode to 0 so
 * ScreenTouchListener toggles the bars again.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.view.View;
import android.view.animation.AnimationUtils;

import video.downloadvideohd.Allnewvideos.R;

class UnlockControlsClickListener implements View.OnClickListener {
    final Lisa_VideoViewActivity activity;

    UnlockControlsClickListener(Lisa_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any failure is caught and only logged, leaving the steps that already ran in effect.
        try {
            activity.unlockButton.setVisibility(View.GONE);
            activity.bottomLayout.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_up));
            if (activity.bottomLayout.getVisibility() == View.VISIBLE) {
                activity.bottomLayout.setVisibility(View.GONE);
            } else {
                activity.bottomLayout.setVisibility(View.VISIBLE);
            }
            activity.topLayout.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.top_slide_down));
            if (activity.topLayout.getVisibility() == View.VISIBLE) {
                activity.topLayout.setVisibility(View.GONE);
            } else {
                activity.topLayout.setVisibility(View.VISIBLE);
            }
            // Once viewMode is no longer 55, ScreenTouchListener toggles the bars again.
            AppConstants.viewMode = 0;
            // With counter at 1, the next screen touch plays slide_down and top_slide_up, the
            // animations for hiding the bars just shown.
            AppConstants.counter = 1;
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
