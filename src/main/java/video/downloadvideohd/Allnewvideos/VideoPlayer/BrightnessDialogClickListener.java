/*
 * Opens a dialog whose seek bar sets the system screen brightness. On click it inflates the
 * brightness layout into the activity's shared inflater and overlayView fields. It then seeds the
 * bar with the current system brightness and attaches a BrightnessSeekBarListener that writes the
 * chosen value back. The dialog is kept in activity.brightnessDialog so that listener can dismiss
 * it.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.app.AlertDialog;
import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import video.downloadvideohd.Allnewvideos.R;

class BrightnessDialogClickListener implements View.OnClickListener {

    final   Lisa_VideoViewActivity activity;

    BrightnessDialogClickListener(Lisa_VideoViewActivity activity)
    {
        this.activity = activity;

    }

    public void onClick(View v) {
        try {
			activity.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			activity.overlayView = activity.inflater.inflate(R.layout.lisa_brithness_xml, null);
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setView(activity.overlayView);
			SeekBar seekbar=(SeekBar)activity.overlayView.findViewById(R.id.brithnessseekbar);
			// If the setting cannot be read, the exception is only logged and the bar starts at 0.
			float curBrightnessValue = 0;
			try {
				curBrightnessValue = Settings.System.getInt(
						activity.getContentResolver(),
						Settings.System.SCREEN_BRIGHTNESS);
			} catch (Settings.SettingNotFoundException e) {
				e.printStackTrace();
			}
			seekbar.setProgress((int)curBrightnessValue);
			// The listener receives this object and reaches the activity through its activity
			// field.
			seekbar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
			// BrightnessSeekBarListener dismisses this field when the user releases the bar, so it
			// must be set before the dialog is shown.
			activity.brightnessDialog = builder.create();
			activity.brightnessDialog.show();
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
