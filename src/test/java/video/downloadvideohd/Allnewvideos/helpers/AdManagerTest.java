/*
 * Robolectric tests of ad placement while the ad SDKs never fill: the start screen's banner
 * container, the splash interstitial and the switch that turns ads off. AdConfig.adsEnabled and
 * AdManager.interstitialAd are static and outlive a single test, so both are reset before and
 * after each test.
 */
package video.downloadvideohd.Allnewvideos.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.startapp.android.publish.ads.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import video.downloadvideohd.Allnewvideos.Lisa_StartActivity;
import video.downloadvideohd.Allnewvideos.R;
import video.downloadvideohd.Allnewvideos.TestHost;

/** Banner and interstitials placed by AdManager, with the ad SDKs' stand-ins that never fill. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        AdConfig.adsEnabled = true;
        AdManager.interstitialAd = null;
    }

    @After
    public void tearDown() {
        AdConfig.adsEnabled = true;
        AdManager.interstitialAd = null;
    }

    @Test
    public void startScreenEndsWithStartAppBannerInItsContainer() {
        Activity screen = Robolectric.buildActivity(Lisa_StartActivity.class).setup().get();
        RelativeLayout container = (RelativeLayout) screen.findViewById(R.id.admobViewContainer);

        // The container holds both banners only some time after setup, so the test waits for its
        // child count to reach 2.
        TestHost.waitFor(() -> container.getChildCount() == 2);
        // The AdMob banner never loaded, so it stays hidden; the StartApp banner follows it.
        assertTrue(container.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());
        assertTrue(container.getChildAt(1) instanceof Banner);
    }

    @Test
    public void splashInterstitialFailureShowsStartAppInterstitial() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Waits for the splash to start the next screen and for the first StartAppAd log line,
        // which the test takes as the StartApp interstitial being shown; exactly one such line is
        // expected.
        Intent next = TestHost.waitFor(() -> shadowOf(splash).getNextStartedActivity());
        TestHost.waitFor(() -> !ShadowLog.getLogsForTag("StartAppAd").isEmpty());

        assertEquals(Lisa_StartActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(AdManager.interstitialAd);
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void adsDisabledPlaceNoBannerAndNoInterstitials() {
        // With ads off, neither the start screen nor a direct initInterstitialAd call places
        // anything: no banner view, no interstitial object and no StartAppAd log, even after the
        // main looper has run its queued work.
        AdConfig.adsEnabled = false;

        Activity screen = Robolectric.buildActivity(Lisa_StartActivity.class).setup().get();
        AdManager.initInterstitialAd(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ((RelativeLayout) screen.findViewById(R.id.admobViewContainer)).getChildCount());
        assertNull(AdManager.interstitialAd);
        assertTrue(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
    }
}
