/*
 * Drives MainActivity under Robolectric against the servers TestHost starts. Each test builds a
 * fresh activity after TestHost prepares external storage and the static WebView is cleared.
 * Web-tab tests feed page loads into the WebView client so the activity fetches a video's config
 * and toasts whether links were captured. The resolution dialog then offers those links, and
 * confirming one enqueues a DownloadManager request. Downloads-tab tests write files into
 * DownloadAll with chosen modification times, then check listing order, marking, deletion, refresh
 * on the download-complete broadcast and opening the player.
 */
package video.downloadvideohd.Allnewvideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.VideoView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** The downloader (MainActivity): web tab, search, download, downloads tab. */
@RunWith(RobolectricTestRunner.class)
public class DownloaderTest {
    /**
     * Toast the activity shows once a video page's links are fetched; tests wait on it before
     * opening the resolution dialog.
     */
    static final String CAPTURED = "Link captured please press download button to download file.";
    /**
     * Toast for a video page whose fetch fails; after it the download action still finds no links.
     */
    static final String NOT_CAPTURED = "Link not captured, please open the video again.";
    /**
     * Base of the captured links: the config and each resolution's file are requested under it.
     */
    static final String FILES = "https://player.vimeo.com/video/123456789/";

    File storage;
    File downloads;
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        storage = TestHost.setUp();
        downloads = new File(storage, "DownloadAll");
        // MainActivity keeps its WebView in a static field, so it is cleared before building the
        // activity; otherwise a WebView left by an earlier test could be the one the helpers read.
        MainActivity.webView = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** The host shows a page: the client's page callbacks fire and the page loads a resource. */
    void showPage(String url) {
        WebView webView = MainActivity.webView;
        // Fires the client's page callbacks, as a real load would, before the URL is set.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        webView.loadUrl(url);
        // Capture is driven by a resource load: the reported resource is the page URL with
        // /player.js appended, e.g. the page of video 123456789 reports that page's path plus
        // /player.js.
        shadowOf(webView).getWebViewClient().onLoadResource(webView, url + "/player.js");
    }

    /** Presses the download action and returns the rows of the resolution dialog. */
    ListView resolutions() {
        // Goes through the options menu, so the same path as a user tap runs.
        activity.menu.performIdentifierAction(R.id.action_down, 0);
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list_resolution);
        // The dialog's list creates its rows during layout; waiting until the child count matches
        // the adapter makes every row readable by index and by visibleTexts.
        TestHost.waitFor(() -> list.getChildCount() == list.getAdapter().getCount());
        return list;
    }

    /**
     * Writes a four-byte file into DownloadAll and sets its modification time, which orders the
     * downloads tab newest first, e.g. 2,000,000 ms lists above 1,000,000 ms.
     */
    File download(String name, long modified) throws Exception {
        downloads.mkdirs();
        File file = new File(downloads, name);
        Files.write(file.toPath(), new byte[] {0, 0, 0, 24});
        file.setLastModified(modified);
        return file;
    }

    /** Opens the downloads tab and waits for its list to show the given number of rows. */
    ListView downloadsTab(int rows) {
        // Tab 1 is DOWNLOADS and tab 0 is HOME, as the tab-label test shows.
        tabs().getChildAt(1).performClick();
        return rowsShown(rows);
    }

    ListView rowsShown(int rows) {
        ListView list = (ListView) activity.findViewById(R.id.list_video_folder);
        View empty = activity.findViewById(R.id.no_video_folder);
        // With zero rows the list is not checked; the empty label becoming visible is the sign
        // that loading finished.
        TestHost.waitFor(() -> rows == 0 ? empty.getVisibility() == View.VISIBLE
                : list.getVisibility() == View.VISIBLE && list.getChildCount() == rows);
        return list;
    }

    ViewGroup tabs() {
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.pagertabstrip)).getChildAt(0);
    }

    List<String> names(ListView list) {
        return TestHost.visibleTexts(list);
    }

    CheckedTextView mark(ListView list, int row) {
        // Rows are counted among the list's visible children, so row 0 is the newest download.
        return (CheckedTextView) list.getChildAt(row).findViewById(R.id.fileManagerFileMarkCheckBox);
    }

    @Test
    public void webTabCapturesOneLinkPerFileOfAVideoPage() {
        assertEquals("http://www.vimeo.com/", MainActivity.webView.getUrl());
        showPage("https://vimeo.com/123456789");
        TestHost.waitFor(() -> ShadowToast.showedToast(CAPTURED));
        assertEquals(Arrays.asList("720x1280", "360x640"), TestHost.visibleTexts(resolutions()));
    }

    @Test
    public void downloadWithoutLinkAsksForAVideo() {
        activity.menu.performIdentifierAction(R.id.action_down, 0);
        assertEquals("Please choose Video first.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedResolutionIsDownloadedAfterConfirming() {
        showPage("https://vimeo.com/123456789");
        TestHost.waitFor(() -> ShadowToast.showedToast(CAPTURED));
        // Row 1 is 360x640; its link ends in 640x360.mp4, and the file is saved under the video id
        // as 123456789.mp4 in DownloadAll.
        shadowOf(resolutions()).performItemClick(1);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.descript_down), shadowOf(confirm).getMessage());
        confirm.getButton(Dialog.BUTTON_POSITIVE).performClick();

        // Runs pending main-looper work so anything posted after the confirmation has run before
        // the request is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDownloadManager manager = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, manager.getRequestCount());
        DownloadManager.Request request = manager.getRequest(0);
        assertEquals(FILES + "640x360.mp4", shadowOf(request).getUri().toString());
        assertEquals(new File(downloads, "123456789.mp4"), new File(shadowOf(request).getDestination().getPath()));
        assertEquals("Downloading video! Please wait for a moment!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void urlWithoutAKnownExtensionIsSavedUnderItsOwnName() {
        // Called directly with a URL lacking an extension and the title 123456789; the saved name
        // still gets .mp4.
        activity.downloadVideo(FILES + "640x360", "123456789");
        ShadowDownloadManager manager = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, manager.getRequestCount());
        assertEquals(new File(downloads, "123456789.mp4"), new File(shadowOf(manager.getRequest(0)).getDestination().getPath()));
    }

    @Test
    public void aFailedRequestOrAConfigWithoutRequestGivesNoEarlierVideosData() throws Exception {
        // request returns the response body on success and null when the host cannot be reached.
        String config = new HttpRequester().request(FILES + "config", 1);
        assertNotNull(config);
        assertNull(new HttpRequester().request("https://nohost.invalid/config", 1));

        // A fetched config parses without error, while an empty object makes prepare throw
        // JSONException.
        JsonParser.prepare(new JSONObject(config));
        assertThrows(JSONException.class, () -> JsonParser.prepare(new JSONObject("{}")));
    }

    @Test
    public void searchLoadsTheSearchPageAlsoAfterTheDownloadsTab() {
        // Submitting the query loads the search page with the query encoded, the space becoming
        // %20.
        activity.searchView.setQuery("funny cats", true);
        assertEquals("https://vimeo.com/search/page:1/sort:relevance?q=funny%20cats", MainActivity.webView.getUrl());

        downloadsTab(0);
        tabs().getChildAt(0).performClick();
        ((SearchView) activity.menu.findItem(R.id.action_search).getActionView()).setQuery("dogs", true);
        assertEquals("https://vimeo.com/search/page:1/sort:relevance?q=dogs", MainActivity.webView.getUrl());
    }

    @Test
    public void downloadsTabListsDownloadsNewestFirstOrItsEmptyLabel() throws Exception {
        assertEquals(Arrays.asList("HOME", "DOWNLOADS"), TestHost.visibleTexts(tabs()));
        downloadsTab(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_video_folder).getVisibility());

        download("old.mp4", 1_000_000L);
        download("new.mp4", 2_000_000L);
        // The refresh item rereads the folder; new.mp4 (2,000,000 ms) lists above old.mp4
        // (1,000,000 ms).
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        assertEquals(Arrays.asList("new.mp4", "old.mp4"), names(rowsShown(2)));
        assertEquals(View.GONE, activity.findViewById(R.id.no_video_folder).getVisibility());
    }

    @Test
    public void finishedDownloadRefreshesTheDownloadsTab() throws Exception {
        downloadsTab(0);
        download("123456789.mp4", 1_000_000L);
        // The download-complete broadcast alone makes the open tab reread the folder; no refresh
        // item is pressed.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        assertEquals(Arrays.asList("123456789.mp4"), names(rowsShown(1)));
    }

    @Test
    public void marksMarkAllAndUnmarkAll() throws Exception {
        download("a.mp4", 1_000_000L);
        download("b.mp4", 2_000_000L);
        ListView list = downloadsTab(2);
        mark(list, 1).performClick();
        assertTrue(mark(list, 1).isChecked());
        assertTrue(activity.videoListFragment.hasSelected());
        // A second click clears the same mark, so hasSelected follows the marks rather than
        // counting clicks.
        mark(list, 1).performClick();
        assertFalse(activity.videoListFragment.hasSelected());

        // The checkboxes update only after the main looper runs, hence the waits after markall and
        // unmarkall.
        shadowOf(activity).clickMenuItem(R.id.markall);
        TestHost.waitFor(() -> mark(list, 0).isChecked() && mark(list, 1).isChecked());
        shadowOf(activity).clickMenuItem(R.id.unmarkall);
        TestHost.waitFor(() -> !mark(list, 0).isChecked() && !mark(list, 1).isChecked());
        assertFalse(activity.videoListFragment.hasSelected());
    }

    @Test
    public void deleteRemovesTheMarkedDownloadsAfterConfirming() throws Exception {
        File keep = download("keep.mp4", 1_000_000L);
        File gone = download("gone.mp4", 2_000_000L);
        File gone2 = download("gone2.mp4", 3_000_000L);
        ListView list = downloadsTab(3);
        shadowOf(activity).clickMenuItem(R.id.delete);
        assertEquals("No item selected", ShadowToast.getTextOfLatestToast());

        // Rows are newest first, so rows 0 and 1 are gone2.mp4 (3,000,000 ms) and gone.mp4
        // (2,000,000 ms), leaving keep.mp4.
        mark(list, 0).performClick();
        mark(list, 1).performClick();
        shadowOf(activity).clickMenuItem(R.id.delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList("keep.mp4"), names(rowsShown(1)));
        assertFalse(gone.exists() || gone2.exists());
        assertTrue(keep.exists());
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowOpensThePlayerWithItsPath() throws Exception {
        File video = download("a.mp4", 1_000_000L);
        downloadsTab(1).getChildAt(0).findViewById(R.id.layout_video_item).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The started intent builds a StreamVideo activity, whose VideoView must point at the
        // downloaded file's path.
        StreamVideo player = Robolectric.buildActivity(StreamVideo.class, intent).setup().get();
        assertEquals(video.getPath(), shadowOf((VideoView) player.findViewById(R.id.streaming_video)).getVideoURIString());
    }

    @Test
    public void backWalksTheWebHistoryFirst() {
        WebView webView = MainActivity.webView;
        shadowOf(webView).setCanGoBack(true);
        // While the WebView can go back, the back key steps back in its history and the activity
        // stays open; with no history left the same key finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        shadowOf(webView).setCanGoBack(false);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyAnotherVideoPageIsFetchedAndAFailedFetchBindsNoLinks() {
        // Toast count traces the fetches: the first page gives toast 1, showing it again fetches
        // nothing, and a different id fails with toast 2.
        showPage("https://vimeo.com/123456789");
        TestHost.waitFor(() -> ShadowToast.shownToastCount() == 1);
        showPage("https://vimeo.com/123456789");
        showPage("https://vimeo.com/987654321");
        TestHost.waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(NOT_CAPTURED, ShadowToast.getTextOfLatestToast());
        // The failed fetch left no links, so this press gives toast 3.
        activity.menu.performIdentifierAction(R.id.action_down, 0);
        assertEquals("Please choose Video first.", ShadowToast.getTextOfLatestToast());

        // Returning to the first page is a change of page, so it is fetched again for toast 4;
        // opening the dialog adds none.
        showPage("https://vimeo.com/123456789");
        TestHost.waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals(2, resolutions().getCount());
        assertEquals(4, ShadowToast.shownToastCount());
    }

    @Test
    public void finishedDownloadIsListedBeforeTheTabLoadedAndAfterAStop() throws Exception {
        // A crash on a background thread does not fail a test by itself, so a default handler
        // collects crashes into a thread-safe list for the assertion below.
        List<Throwable> crashes = new Vector<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            download("first.mp4", 1_000_000L);
            activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            shadowOf(Looper.getMainLooper()).idle();
            downloadsTab(1); // its load runs after any earlier one: AsyncTask's executor is serial
        } finally {
            // The earlier handler is restored even if a step throws, so later tests keep the usual
            // behaviour.
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertEquals(Arrays.asList(), crashes);

        // After a full stop-and-restart cycle the receiver must still refresh the tab.
        controller.pause().stop().restart().start().resume();
        download("second.mp4", 2_000_000L);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // second.mp4 (2,000,000 ms) lists above first.mp4 (1,000,000 ms).
        assertEquals(Arrays.asList("second.mp4", "first.mp4"), names(rowsShown(2)));
    }

    @Test
    public void cancelAndNoDownloadNothing() {
        showPage("https://vimeo.com/123456789");
        TestHost.waitFor(() -> ShadowToast.showedToast(CAPTURED));
        resolutions();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_download).performClick();
        assertFalse(dialog.isShowing());

        shadowOf(resolutions()).performItemClick(0);
        // Declining the confirmation enqueues nothing, checked after the looper has run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }
}
