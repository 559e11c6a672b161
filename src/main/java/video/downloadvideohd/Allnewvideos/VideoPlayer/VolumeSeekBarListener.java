/*
 * Applies the seek bar value as the music stream volume while the user drags, and closes the
 * volume dialog on release.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final VolumeDialogClickListener parent;

    VolumeSeekBarListener (VolumeDialogClickListener   parent)
    {
        this.parent = parent;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // With flags 0, no system volume panel or sound accompanies the change.
            parent.activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    	// Relies on the dialog stored by VolumeDialogClickListener.
    	parent.activity.volumeDialog.dismiss();  
    }

    ;
}
