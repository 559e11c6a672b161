/*
 * Click handler that starts MainActivity, with no extras, from the Lisa_StartActivity it holds.
 */
package video.downloadvideohd.Allnewvideos;

import android.content.Intent;
import android.view.View;

class OpenMainListener implements View.OnClickListener {
    
    final Lisa_StartActivity activity;

    OpenMainListener(Lisa_StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
    }
}
