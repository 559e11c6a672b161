/*
 * Shows the battery level from each received intent in the player's batteryView: the "level"
 * extra, or 0 when it is absent, followed by a percent sign, so 57 becomes "57%".
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BatteryReceiver extends BroadcastReceiver {
    final Lisa_VideoViewActivity activity;
    BatteryReceiver(Lisa_VideoViewActivity activity){
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        activity.batteryView.setText(String.valueOf(intent.getIntExtra("level", 0)) + "%");

    }
}
