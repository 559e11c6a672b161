/*
 * Watches the fragment's web view for Vimeo video pages and starts a config fetch for each new
 * one; it also shows the activity's loading indicator from page start to page finish. step holds
 * the state. At 1, the first matching page stores capturedUrl and videoId, starts a fetch and
 * moves step to 2. At 2, each page whose URL differs from capturedUrl is fetched again.
 */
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
    public void onLoadResource(WebView webView, String resourceUrl) {
        String url = webView.getUrl();
        // Only the page URL is tested, not the resource. matches must cover the whole string, so a
        // vimeo.com address ending in digits alone passes, and one with a query string or more
        // path does not.
        if (url != null && url.matches("https://vimeo.com/([0-9]+)")) {
            this.owner.pageUrl = url;

            // onLoadResource fires for every resource on a page, so the checks on step and
            // capturedUrl keep one page from starting a fetch per resource.
            if (this.owner.capturedUrl == null && this.owner.step == 1) {
                this.owner.capturedUrl = this.owner.pageUrl;
                // The id is the text after the last slash, for example 12345 for a page ending in
                // /12345.
                int slash = this.owner.capturedUrl.lastIndexOf("/");
                if (slash != -1) {
                    this.owner.videoId = this.owner.capturedUrl.substring(slash + 1);
                    this.owner.fetchConfig();
                    this.owner.step = this.owner.step + 1;
                }
            } else if (!this.owner.capturedUrl.equals(this.owner.pageUrl) && this.owner.step == 2) {
                this.owner.capturedUrl = this.owner.pageUrl;
                int slash = this.owner.capturedUrl.lastIndexOf("/");
                if (slash != -1) {
                    this.owner.videoId = this.owner.capturedUrl.substring(slash + 1);
                    this.owner.fetchConfig();
                }
            }
        }
        super.onLoadResource(webView, resourceUrl);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        this.owner.mainActivity.hideLoading();
        super.onPageFinished(webView, url);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        this.owner.mainActivity.showLoading();
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The web view loads the URL itself, so links stay inside this view.
        webView.loadUrl(url);
        return false;
    }
}
