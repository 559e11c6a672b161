package video.downloadvideohd.Allnewvideos;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class VideoPageClient extends WebViewClient {
    final VimeoFragment owner;

    VideoPageClient(VimeoFragment vimeoFragment) {
        super();
        this.owner = vimeoFragment;
    }

    // Captures the id of a Vimeo video page once the page is shown and fetches its config
    @Override
    public void onLoadResource(WebView webView, String webViewUrl) {
        String url = webView.getUrl();
        if (url != null && url.matches("https://vimeo.com/([0-9]+)")) {
            this.owner.pageUrl = url;

            // First capture: step moves from 1 to 2, so later pages take the branch below.
            if (this.owner.initialUrl == null && this.owner.step == 1) {
                this.owner.initialUrl = this.owner.pageUrl;
                int slash = this.owner.initialUrl.lastIndexOf("/");
                if (slash != -1) {
                    this.owner.videoId = this.owner.initialUrl.substring(slash + 1);
                    this.owner.fetchConfig();
                    this.owner.step = this.owner.step + 1;
                }
            } else if (!this.owner.initialUrl.equals(this.owner.pageUrl) && this.owner.step == 2) {
                this.owner.initialUrl = this.owner.pageUrl;
                int slash = this.owner.initialUrl.lastIndexOf("/");
                if (slash != -1) {
                    this.owner.videoId = this.owner.initialUrl.substring(slash + 1);
                    this.owner.fetchConfig();
                }
            }
        }
        super.onLoadResource(webView, webViewUrl);
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        this.owner.mainActivity.hideLoading();
        super.onPageFinished(webView, s);
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        this.owner.mainActivity.showLoading();
        super.onPageStarted(webView, s, bitmap);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return false;
    }
}
