package video.downloadvideohd.Allnewvideos.dailymotion.websdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web tab's WebView, inflated from fragment_webview.
 */
public class DMWebVideoView extends WebView {

    public DMWebVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
