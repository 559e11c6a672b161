/*
 * Opens the clicked app's store link with an ACTION_VIEW intent.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

class AppItemClickListener implements AdapterView.OnItemClickListener {
    final ExitActivity activity;
    final ExitActivity host;

    AppItemClickListener(ExitActivity activity, ExitActivity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The position indexes host.appList directly, which matches the grid because the
            // adapter is built over that same list. Any exception, such as no app being able to
            // handle the link, is caught and dropped.
            host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((AppItem) host.appList.get(position)).getStoreLink().toString())));
        } catch (Exception e) {

        }
    }
}
