/*
 * Handles taps in the album screen's menu list. It first dismisses the popup held in menuPopup and
 * then launches an intent chosen by the row position. The clicked row's view context must be a
 * Lisa_AlbumVideoActivity.
 */
package video.downloadvideohd.Allnewvideos.VideoPlayer;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * Handles the album menu list. Item 0 shares a text, item 1 opens AppConstants.storePageUrl and
 * item 2 opens AppConstants.developerPageUrl, both with ACTION_VIEW.
 */
public class OptionsItemClickListener implements AdapterView.OnItemClickListener {

    public OptionsItemClickListener() {
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
            // This cast is outside any try block, so a ClassCastException from a different context
            // propagates to the caller.
            Lisa_AlbumVideoActivity activity = (Lisa_AlbumVideoActivity) view.getContext();
            activity.menuPopup.dismiss();

            // Positions other than 0, 1 and 2 only dismiss the popup.
            if (position == 0) {
                try {
                // The text is shareMessage directly followed by storePageUrl, with no separator
                // added.
                String shareText = AppConstants.shareMessage + AppConstants.storePageUrl;
                // An implicit ACTION_SEND of type text/plain lets any app that accepts shared text
                // receive it.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                // Any failure to start, including no app accepting the share, is caught below and
                // only logged.
                activity.startActivity(shareIntent);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            } else if (position == 1) {

                try {
                    // When no installed app can open the URL, the user sees a long toast instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(AppConstants.storePageUrl)));
                } catch (ActivityNotFoundException anfe) {

                    try {
                        Toast.makeText(activity.getApplicationContext(),
                                        " unable to find market app", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            } else if (position == 2) {
                try {
                    // Handled the same way as position 1, including the same toast text.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(AppConstants.developerPageUrl)));
                } catch (ActivityNotFoundException anfe) {

                    try {
                        Toast.makeText(activity.getApplicationContext(),
                                " unable to find market app", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
    }

}
