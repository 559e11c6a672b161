/*
 * Remembers the latest seek bar position and, when the user lets go, writes it to the system
 * "screen_brightness" setting and closes the brightness dialog.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.provider.Settings;
import android.widget.SeekBar;

class BrightnessSeekBarListener  implements SeekBar.OnSeekBarChangeListener {

    final BrightnessDialogClickListener owner;
    int progress;
    BrightnessSeekBarListener  (BrightnessDialogClickListener   owner)
    {
        this.owner = owner;
        progress = 0;
    }

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // The value is only stored here, so brightness does not change while dragging.
            this.progress = progress;
            }

	public void onStartTrackingTouch(SeekBar seekBar) {

		}

	/**
	 * Writes 0 if the bar never reported a change.
	 */
	public void onStopTrackingTouch(SeekBar seekBar) {
			Settings.System.putInt(
					owner.activity.getContentResolver(), "screen_brightness",
					    	  		       progress);
			owner.activity.brightnessDialog.dismiss();
		}

	;
}
