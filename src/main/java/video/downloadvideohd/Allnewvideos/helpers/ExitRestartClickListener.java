/*
 * Returns from the exit screen to Lisa_StartActivity.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Intent;
import android.view.View;

import video.downloadvideohd.Allnewvideos.Lisa_StartActivity;

class ExitRestartClickListener implements android.view.View.OnClickListener {
    final ExitActivity activity;
    final ExitActivity host;

    ExitRestartClickListener(ExitActivity activity, ExitActivity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        final Intent intent = new Intent(host.getApplicationContext(), Lisa_StartActivity.class);
        // If Lisa_StartActivity is already in the task, CLEAR_TOP clears the activities above it
        // instead of pushing the new one on top of them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // finish only marks the host as finishing, so startActivity on the next line still works
        // from it.
        host.finish();
        host.startActivity(intent);
    }
}
