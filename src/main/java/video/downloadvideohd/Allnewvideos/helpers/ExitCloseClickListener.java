/*
 * Close button on the exit screen. It broadcasts an "ACTION_CLOSE" intent so that any receiver
 * registered for that action can react, then finishes the host.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Intent;
import android.view.View;

class ExitCloseClickListener implements android.view.View.OnClickListener {
    final ExitActivity activity;
    final ExitActivity host;

    ExitCloseClickListener(ExitActivity activity, ExitActivity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.sendBroadcast(new Intent("ACTION_CLOSE"));
        host.finish();

        // finishAffinity exists only from API 16, Jelly Bean. Where available, it also finishes
        // the activities below the host in the task that share its affinity.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            host.finishAffinity();
        }
    }
}
