/*
 * Locks the player controls on click. It toggles both control bars with slide animations, shows
 * the unlock button and sets AppConstants.viewMode to 55, which makes ScreenTouchListener skip its
 * work. UnlockControlsClickListener reverses these steps.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.view.View;
import android.view.animation.AnimationUtils;

import video.downloadvideohd.Allnewvideos.R;

class LockControlsClickListener implements View.OnClickListener {
    final Lisa_VideoViewActivity activity;

    LockControlsClickListener(Lisa_VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any failure, such as a null layout or button, is caught and only logged, leaving
        // whatever steps already ran in effect.
        try {
            // The animation starts regardless of the current visibility; the bar is then flipped
            // from its own state, so a hidden bar becomes visible.
            activity.bottomLayout.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.slide_down));
            if (activity.bottomLayout.getVisibility() == View.VISIBLE) {
                activity.bottomLayout.setVisibility(View.GONE);
            } else {
                activity.bottomLayout.setVisibility(View.VISIBLE);
            }
            activity.topLayout.startAnimation(AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.top_slide_up));
            if (activity.topLayout.getVisibility() == View.VISIBLE) {
                activity.topLayout.setVisibility(View.GONE);
            } else {
                activity.topLayout.setVisibility(View.VISIBLE);
            }
            // The unlock button is made visible so the controls can be restored while screen
            // touches are ignored.
            activity.unlockButton.setVisibility(View.VISIBLE);
            // Stays 55 until UnlockControlsClickListener resets it to 0.
            AppConstants.viewMode = 55;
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
