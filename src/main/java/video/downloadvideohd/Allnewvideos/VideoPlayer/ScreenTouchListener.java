/*
 * Toggles the top and bottom control bars when the video area is touched, unless controls are
 * locked. AppConstants.counter alternates between 0 and 1 to choose the animation direction. On 0
 * it plays slide_up and top_slide_down, and on 1 it plays slide_down and top_slide_up.
 * UnlockControlsClickListener and VideoPreparedListener also set counter to 1.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import video.downloadvideohd.Allnewvideos.R;

class ScreenTouchListener implements View.OnTouchListener{

    final   Lisa_VideoViewActivity activity;

    ScreenTouchListener(Lisa_VideoViewActivity activity)
    {
        this.activity = activity;

    }

    public boolean onTouch(View v, MotionEvent mv) {
		// Controls are locked while viewMode is 55
		if (AppConstants.viewMode != 55) {
			// The action is not checked, so every touch event delivered here toggles the bars.
			// Counter only picks the animations, and each bar's visibility flips from its own
			// current state in either branch.
			if (AppConstants.counter==0) {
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

				AppConstants.counter = 1;
			} else {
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
				AppConstants.counter = 0;
			}
		}
		// Returning false leaves the event unconsumed, so the view's own touch handling also runs.
		return false;
	}

}
