/*
 * Click handler that first calls RateHelper.onOpenAlbum with the application context and then
 * starts Lisa_AlbumVideoActivity from the start activity.
 */
package video.downloadvideohd.Allnewvideos;

import android.content.Intent;
import android.view.View;

import video.downloadvideohd.Allnewvideos.VideoPlayer.Lisa_AlbumVideoActivity;
import video.downloadvideohd.Allnewvideos.helpers.RateHelper;

class OpenAlbumListener implements View.OnClickListener {
    final Lisa_StartActivity activity;
    
    OpenAlbumListener(Lisa_StartActivity startActivity) {
        this.activity = startActivity;
    }

    @Override
    public void onClick(View view) {
        RateHelper.onOpenAlbum(this.activity.getApplicationContext());
        this.activity.startActivity(new Intent(this.activity, Lisa_AlbumVideoActivity.class));
    }
}
