/*
 * Handles taps in the video grid's menu popup: it closes the popup first, then starts an outside
 * activity for the tapped row. Rows beyond 2 only close the popup.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * The video grid's menu list, as OptionsItemClickListener on the album screen: item 0 shares a
 * text, item 1 opens AppConstants.storePageUrl and item 2 AppConstants.developerPageUrl.
 */
public class VideoMenuItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The tapped row's context must be the Lisa_VideoActivity that owns menuPopup; any other
        // context throws ClassCastException.
        Lisa_VideoActivity activity = (Lisa_VideoActivity) view.getContext();
        activity.menuPopup.dismiss();
        try {
            if (position == 0) {
                // The shared text is the message followed directly by the store link, with no
                // separator added here.
                activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, AppConstants.shareMessage + AppConstants.storePageUrl));
            } else if (position == 1 || position == 2) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(position == 1 ? AppConstants.storePageUrl : AppConstants.developerPageUrl)));
            }
        } catch (ActivityNotFoundException anfe) {
            // Reached when no installed app handles the share or view intent, so the tap shows a
            // message instead of crashing.
            Toast.makeText(activity.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
}
