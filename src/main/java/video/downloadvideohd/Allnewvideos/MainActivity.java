/*
 * Main screen: a two-tab pager (a VimeoFragment first and a DownloadFragment second) under a
 * toolbar with search and download menu items. Search text goes through applyQuery to the first
 * tab. A confirmed download goes through confirmDownload and DownloadConfirmListener to
 * downloadVideo, which enqueues the file with the system DownloadManager into a DownloadAll folder
 * on external storage. A DownloadCompleteReceiver is registered in onCreate, registered again in
 * onResume and unregistered in onStop, with receiverRegistered tracking its state. Any setup that
 * reads the menu can run only after onCreateOptionsMenu has stored it.
 */
package video.downloadvideohd.Allnewvideos;

import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import video.downloadvideohd.Allnewvideos.dailymotion.websdk.DMWebVideoView;
import video.downloadvideohd.Allnewvideos.helpers.AdManager;
import video.downloadvideohd.Allnewvideos.helpers.RateHelper;
import video.downloadvideohd.Allnewvideos.ui.dialog.confirm.DialogFactory;
import video.downloadvideohd.Allnewvideos.ui.keyboard.KeyboardUtils;

public class MainActivity extends BaseProgressActivity {


    public static final String TAG2 = MainActivity.class.getSimpleName();
    private PagerSlidingTabStrip tabStrip;
    private TitledPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Index 0 must hold the VimeoFragment and index 1 the DownloadFragment, because
     * getHomeFragment and getVideoFragment look them up by those positions.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();


    private MenuItem searchMenuItem;
    SearchView searchView;
    private ProgressDialog loadingDialog;
    /**
     * Set by measureScreenWidth in onCreate; showResolutionDialog uses it to pick the dialog size.
     */
    private int screenWidth;
    /**
     * Static and shared; onKeyDown reads it on every back press, so it must be set before back
     * reaches this activity.
     */
    public static DMWebVideoView webView;

    IntentFilter filter;
    private DownloadCompleteReceiver downloadReceiver;
    /**
     * Guards registerReceiver and unregisterReceiver so the receiver is never registered twice or
     * unregistered while not registered.
     */
    private boolean receiverRegistered = false;

    /**
     * Cached from getVideoFragment at the end of onCreate; the menu actions and
     * DeleteConfirmListener use it.
     */
    DownloadFragment videoListFragment;
    private String downloadedPath;

    private void registerDownloadReceiver(){

        RateHelper.init(getApplicationContext());
        filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Reads fragment index 1, so setupTabs must have run first; the receiver is built with the
        // result of loadVideos(this).
        downloadReceiver = new DownloadCompleteReceiver(this, getVideoFragment().loadVideos(this));
        registerReceiver(downloadReceiver, filter);
        receiverRegistered = true;
    }


    /**
     * Returns the first tab only if it is a VimeoFragment; an empty list or another type gives
     * null.
     */
    private VimeoFragment getHomeFragment() {
        Fragment fragment;
        if (fragments != null && fragments.size() > 0) {
            fragment = fragments.get(0);
            if (fragment instanceof VimeoFragment) {
                return (VimeoFragment) fragment;
            }
        }

        return null;
    }

    /**
     * Static decor root of the window, set in onCreate and passed to the banner helper.
     */
    public static View rootView;
    /**
     * Adds both tabs in a fixed order that matches the index lookups; a second call would append
     * duplicate tabs.
     */
    private void setupTabs() {
        tabStrip.setVisibility(View.VISIBLE);

        fragments.add(Fragment.instantiate(MainActivity.this, VimeoFragment.class.getName(), null));
        // Upper-casing with Locale.US keeps titles from changing with the device locale, as
        // happens with the Turkish dotted i.
        tabTitles.add(getString(R.string.title_home).toUpperCase(Locale.US));

        fragments.add(Fragment.instantiate(MainActivity.this, DownloadFragment.class.getName(), null));
        tabTitles.add(getString(R.string.title_hot_music).toUpperCase(Locale.US));

        pagerAdapter = new TitledPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);

        tabStrip.setShouldExpand(true);
        tabStrip.setViewPager(viewPager);
        // Page-change events are registered on the strip, not directly on the pager.
        tabStrip.setOnPageChangeListener(new PageMenuListener(this));

        viewPager.setCurrentItem(0, true);
        // A limit of 2 keeps both tabs alive, so switching tabs does not rebuild their views.
        viewPager.setOffscreenPageLimit(2);
    }

    private void showDeleteDialog() {
        RateHelper.init(getApplicationContext());
        // Confirming calls DeleteConfirmListener.onPositive, which deletes the items selected in
        // videoListFragment.
        Dialog dialog = DialogFactory.createDialog(this, R.mipmap.ic_launcher, R.string.title_del, R.string.yes_del,
                R.string.no_del, R.string.descript_del, new DeleteConfirmListener(this));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnKeyListener(new IgnoreKeyListener(this));
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Does nothing if the first tab is not a VimeoFragment. Otherwise it switches to that tab,
     * runs the search there and rebinds the download menu with no links. This requires the options
     * menu, because setupDownloadMenu reads it.
     */
    public void applyQuery(String query) {
        VimeoFragment vimeoFragment = getHomeFragment();
        if (vimeoFragment != null) {
            viewPager.setCurrentItem(0, true);
            vimeoFragment.searchVideos(query);
            setupDownloadMenu(null);
        }
    }

    public void downloadVideo(String url, String filename) {

        RateHelper.init(getApplicationContext());

        String destination;

        try {

            destination = String.valueOf(Environment.getExternalStorageDirectory() + File.separator +
                    "DownloadAll" + File.separator);

           if(!new File(destination).exists()){
               // mkdir creates only this one directory under the storage root.
               new File(destination).mkdir();
            }

            // The extension comes from the first substring found anywhere in the URL, checked as
            // mp4, 3gp, avi. For example, "…/v.mp4?x" yields filename + ".mp4". If none match, the
            // name takes ".mp4", the format of the site's progressive files.
            if (url.contains(".mp4")) {
                downloadedPath = "file://" + destination + "/" + filename + ".mp4";
            } else if (url.contains(".3gp")) {
                downloadedPath = "file://" + destination + "/" + filename + ".3gp";
            } else if (url.contains(".avi")) {
                downloadedPath = "file://" + destination + "/" + filename + ".avi";
            } else {
                downloadedPath = "file://" + destination + "/" + filename + ".mp4";
            }

            // Request accepts only http and https URIs; any other scheme throws
            // IllegalArgumentException, which the catch below logs, and nothing is downloaded.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

            request.setDestinationUri(Uri.parse(downloadedPath));
            // The system notification shows during the download and stays after it completes.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns at once; completion arrives as an ACTION_DOWNLOAD_COMPLETE
            // broadcast, which the filter registered for downloadReceiver matches.
            downloadManager.enqueue(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    MenuInflater menuInflater = null;
    /**
     * Stored by onCreateOptionsMenu and null before that, so setupSearch and setupDownloadMenu
     * must run after it.
     */
    Menu menu;
    private MenuItem downloadMenuItem;

    /**
     * Needs menu, so it is only usable after onCreateOptionsMenu. Passing null binds the
     * handler with no links.
     */
    public void setupDownloadMenu(ArrayList downloadLinks) {
        RateHelper.init(getApplicationContext());
        downloadMenuItem = menu.findItem(R.id.action_down);
        downloadMenuItem.setOnMenuItemClickListener(new MenuItemClickHandler(this, downloadLinks));
    }

    public void confirmDownload(ArrayList items, int position) {
        RateHelper.init(getApplicationContext());
        // Confirming calls DownloadConfirmListener, which downloads the entry at position through
        // downloadVideo.
        Dialog dialog = DialogFactory.createDialog(this, R.mipmap.ic_launcher, R.string.title_down, R.string.yes_down,
                R.string.no_down, R.string.descript_down, new DownloadConfirmListener(this, items, position));
        dialog.setCanceledOnTouchOutside(true);
        // DialogKeyListener returns false for every key, so back cancels this cancelable dialog in
        // the usual way.
        dialog.setOnKeyListener(new DialogKeyListener(this));
        dialog.setCancelable(true);
        dialog.show();
    }

    public void showResolutionDialog(final ArrayList items) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(new android.support.v7.view.ContextThemeWrapper(this, null));
        View layout = getLayoutInflater().inflate(R.layout.layout_video_resolution, null);

        ListView resolutionList = (ListView) layout.findViewById(R.id.list_resolution);

        final android.support.v7.app.AlertDialog dialog = builder.create();
        layout.findViewById(R.id.cancel_download).setOnClickListener(new DismissOnClickListener(this, dialog));

        ResolutionAdapter resolutionAdapter = new ResolutionAdapter(this, items);
        resolutionList.setAdapter(resolutionAdapter);
        // Row taps go to DialogItemClickListener with the same list and this dialog.
        resolutionList.setOnItemClickListener(new DialogItemClickListener(this, items, dialog));
        resolutionAdapter.notifyDataSetChanged();

        // The view is set on the created dialog before show(), which is when the content is
        // installed.
        dialog.setView(layout);
        dialog.setCanceledOnTouchOutside(false);


        // Example: a width of 900 px takes the 720x800 branch, and 1440 px takes 1080x1200; before
        // measureScreenWidth runs the width is 0, which picks 480x533.
        if (screenWidth >= 1080) {
            dialog.getWindow().setLayout(1080, 1200);
        } else if (screenWidth < 1080 && screenWidth >= 720) {
            dialog.getWindow().setLayout(720, 800);
        } else if (screenWidth < 720) {
            dialog.getWindow().setLayout(480, 533);
        }

        dialog.show();

    }



    public int measureScreenWidth() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // getSize gives the app's usable width in pixels, without system decorations; the value is
        // cached for showResolutionDialog.
        screenWidth = size.x;
        return screenWidth;
    }

    public DownloadFragment getVideoFragment() {
        Fragment fragment;
        if (fragments != null && fragments.size() > 0) {
            // When the list is not empty it must hold at least two fragments, or get(1) throws; an
            // empty list gives null.
            fragment = fragments.get(1);
            if (fragment instanceof DownloadFragment) {
                return (DownloadFragment) fragment;
            }
        }

        return null;
    }



    public void hideKeyboard() {
        // Does nothing until setupSearch has set searchView.
        if (searchView != null) {
            searchView.clearFocus();
            KeyboardUtils.hide(this, searchView);
        }
    }


    public void setupSearch() {
        RateHelper.init(getApplicationContext());

        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();

        // search_button is the icon view inside the support SearchView; the platform search
        // drawable replaces its image.
        ImageView icon = (ImageView)searchView.findViewById(R.id.search_button);
        icon.setImageResource(android.R.drawable.ic_menu_search);

        // Submitted text goes to SearchQueryListener and focus changes go to SearchFocusListener.
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        searchView.setQueryHint("Search...");
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
    }

    public void showLoading() {
        // Each call creates a new dialog and overwrites loadingDialog, so hideLoading dismisses
        // only the latest one; calls must come in pairs.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading");
        loadingDialog.setMessage("Loading data. Please wait...");
        loadingDialog.show();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);
    }

    public void hideLoading() {
        // Must follow showLoading, because loadingDialog is null before the first call.
        loadingDialog.dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        // Both preferences are stored as the string "true" through PrefsHelper.
        PrefsHelper.setFirstTime(this, true);
        PrefsHelper.setOnline(this, true);

        rootView = MainActivity.this.getWindow().getDecorView().getRootView();
        AdManager.addBannerAd(getApplicationContext(), rootView);

        RateHelper.init(getApplicationContext());



        viewPager = (ViewPager) findViewById(R.id.pager);
        tabStrip = (PagerSlidingTabStrip) findViewById(R.id.pagertabstrip);
        // Kept hidden until setupTabs makes it visible once the pager has its fragments.
        tabStrip.setVisibility(View.GONE);
        tabStrip.setIndicatorColor(getResources().getColor(R.color.tab_indicator_color));
        tabStrip.setBackgroundColor(getResources().getColor(R.color.white));
        tabStrip.setTextColor(getResources().getColor(R.color.colorPrimary));
        // Order matters: setupTabs fills fragments before registerDownloadReceiver and
        // getVideoFragment read index 1.
        setupTabs();

        measureScreenWidth();

        registerDownloadReceiver();
        videoListFragment = getVideoFragment();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        menuInflater = getMenuInflater();
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // The menu is stored before setupSearch and setupDownloadMenu, which both read it.
        this.menu = menu;
        setupSearch();

        setupDownloadMenu(null);
        return true;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps back through the shared webView's history, and runs onBackPressed
            // only when there is no history left. This call is needed because super,
            // BaseProgressActivity.onKeyDown, consumes back.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {

                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_refresh:
                videoListFragment.reloadVideos();
                break;

            case R.id.markall:
                videoListFragment.selectAll();
                break;
            case R.id.unmarkall:
                videoListFragment.deselectAll();
                break;
            case R.id.delete:
                // Delete asks for confirmation only when at least one item is selected; otherwise
                // a toast shows that nothing was selected.
                if(!videoListFragment.hasSelected()){
                    Toast.makeText(getApplicationContext(), "No item selected", Toast.LENGTH_SHORT).show();
                } else{
                    showDeleteDialog();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }





    @Override
    protected void onResume() {

        // On the first resume after onCreate the flag is already true, so this registers the
        // receiver again only after onStop has unregistered it.
        if (!receiverRegistered) {
            registerReceiver(downloadReceiver, filter);
            receiverRegistered = true;
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        // While the activity is stopped the receiver is unregistered, so downloads that finish in
        // that time do not reach it.
        if (receiverRegistered) {
            unregisterReceiver(downloadReceiver);
            receiverRegistered = false;
        }
        super.onStop();
    }
}
