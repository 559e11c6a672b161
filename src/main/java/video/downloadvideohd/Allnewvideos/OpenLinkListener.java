package video.downloadvideohd.Allnewvideos;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import video.downloadvideohd.Allnewvideos.helpers.AppItem;

class OpenLinkListener implements AdapterView.OnItemClickListener {
    final Lisa_StartActivity host;
    final Lisa_StartActivity activity;
    OpenLinkListener(Lisa_StartActivity host,Lisa_StartActivity activity) {
        this.host=host;
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Opens the store link of the app item at position, which must match the grid order of
        // appItems. Any failure, such as no app to handle it, is ignored.
        try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((AppItem) this.activity.appItems.get(position)).getStoreLink().toString())));
            return;
        }
        catch (Exception ex) {
            return;
        }
    }
}
