package video.downloadvideohd.Allnewvideos;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {

    final Lisa_StartActivity activity;

    RateClickListener(Lisa_StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View view) {
        // Opens this app's store page, the same link as the album screen's Rate Us.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(video.downloadvideohd.Allnewvideos.VideoPlayer.AppConstants.storePageUrl)));
    }
}
