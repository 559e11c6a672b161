/*
 * Shows Vimeo in a DMWebVideoView and keeps the state that turns the page being watched into
 * download links. onCreateLazyView inflates the layout. onLazyLoad then loads the Vimeo home page
 * and installs VideoPageClient, which sets pageUrl, capturedUrl and videoId and calls fetchConfig.
 * ConfigFetchTask then fills configJson, config, parser and videoLinks. searchVideos loads a
 * search results page in the same view.
 */
package video.downloadvideohd.Allnewvideos;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import java.util.ArrayList;

import org.json.JSONObject;

import video.downloadvideohd.Allnewvideos.dailymotion.websdk.DMWebVideoView;
import video.downloadvideohd.Allnewvideos.ui.lazy.fragments.BaseLazyFragment;

public class VimeoFragment extends BaseLazyFragment {
    private Activity activity;
    String configJson;
    String configUrl;
    JSONObject config;
    JsonParser parser;
    ArrayList videoLinks;
    /**
     * Static, so every instance shares it, and it holds the list from the latest fetch.
     */
    static ArrayList formats;
    String capturedUrl;
    String videoId;
    private WebSettings settings;
    String pageUrl;
    /**
     * 1 until the first video page is captured, then 2; VideoPageClient reads and advances it.
     */
    int step = 1;
    MainActivity mainActivity;
    View rootView;
    private DMWebVideoView webView;

    public void setupWebClient() {
        this.webView.setWebViewClient(new VideoPageClient(this));
    }

    public void fetchConfig() {
        new ConfigFetchTask(this).execute(new Void[]{null, null, null});
    }

    @Override
    public void onLazyLoad() {
        this.mainActivity = (MainActivity) getActivity();
        this.setupWebView();
        // The web view is also stored in a static field of MainActivity, so the activity can reach
        // it.
        MainActivity.webView = this.webView;
    }

    public void setupWebView() {
        this.webView = (DMWebVideoView) this.rootView.findViewById(R.id.dmWebVideoView);
        this.settings = this.webView.getSettings();
        this.webView.setWebChromeClient(new WebChromeClient());
        this.settings.setJavaScriptEnabled(true);
        this.webView.loadUrl("http://www.vimeo.com/");
        this.setupWebClient();
    }

    public void searchVideos(String query) {
        // Uri.encode escapes the query, so spaces and reserved characters survive in the URL; for
        // example, cat videos becomes cat%20videos.
        this.webView.loadUrl("https://vimeo.com/search/page:1/sort:relevance?q=" + Uri.encode(query));
        // Each search installs a new VideoPageClient. The capture state lives in this fragment's
        // fields, so it carries over.
        this.setupWebClient();
        this.mainActivity.hideKeyboard();
    }

    @Override
    public View onCreateLazyView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_webview, viewGroup, false);
        this.activity = (MainActivity) getActivity();
        return this.rootView;
    }
}
