/*
 * Opens a dialog with a seek bar bound to the music stream volume. On click it inflates the volume
 * layout into the activity's shared inflater and overlayView. It stores the AudioManager in
 * activity.audioManager for VolumeSeekBarListener, sizes the bar to the stream's maximum index and
 * seeds it with the current volume. The dialog is kept in activity.volumeDialog so the listener
 * can dismiss it.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import video.downloadvideohd.Allnewvideos.R;

class VolumeDialogClickListener  implements View.OnClickListener {

    final   Lisa_VideoViewActivity activity;

    VolumeDialogClickListener(Lisa_VideoViewActivity activity)
    {
        this.activity = activity;

    }

    public void onClick(View v) {
        try {
			activity.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			activity.overlayView = activity.inflater.inflate(R.layout.lisa_volume_xml, null);
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setView(activity.overlayView);
			SeekBar volumeseekbar=(SeekBar)(activity.overlayView.findViewById(R.id.volumeseekbar));
			activity.audioManager = (AudioManager) (activity.getSystemService(Context.AUDIO_SERVICE));
			// The bar runs from 0 to the stream's maximum index, so each step is one volume index.
			volumeseekbar.setMax(activity.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
			volumeseekbar.setProgress(activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
			// The progress is seeded before the listener is attached, so seeding does not change
			// the volume.
			volumeseekbar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
			activity.volumeDialog = builder.create();
			activity.volumeDialog.show();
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
