package video.downloadvideohd.Allnewvideos.helpers;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Screen tracking: there is no analytics SDK, so each screen shown is logged.
 */
public class AnalyticsHelper {

    public static void init(Context context, View root) {
        trackView(context, root);
    }

    public static void trackView(Context context, View root) {
        // The decor view's own context is the window's, not the screen's; its content view's is.
        Log.i("AnalyticsHelper", "screen shown: " + root.findViewById(android.R.id.content).getContext().getClass().getSimpleName());
    }
}
