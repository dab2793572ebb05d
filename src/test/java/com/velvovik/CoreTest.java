/*
 * Robolectric tests of the ad manager that ManagerBuilder returns. Each test resets the SDK's
 * static state, then registers fake networks and writes the cached settings through SdkTestSupport
 * before building, because the manager reads both when it initialises. idle() then drains the main
 * looper so that initialisation, loads and auctions have run before the assertions. The assertions
 * read the show failures caught by callback, or the requests and bidding notices the fakes
 * recorded.
 */
package com.velvovik;

import static com.velvovik.SdkTestSupport.idle;
import static com.velvovik.SdkTestSupport.register;
import static com.velvovik.SdkTestSupport.requests;
import static com.velvovik.SdkTestSupport.writeSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import ads.AdCallback;
import ads.AdError;
import ads.AdInitResult;
import ads.AdListener;
import ads.AdResult;
import ads.ManagerBuilder;
import ads.PageAd;

import com.cleversolutions.ads.android.CASBannerView;
import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.impl.AdManager;
import com.velvovik.internal.lastpagead.LastPageActivity;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.MediationNetworkAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Show-failure messages in arrival order; tests compare the whole list, so an extra or missing
     * failure fails them.
     */
    private final List<String> failures = new ArrayList<>();
    private final AdCallback callback = new AdCallback() {
        @Override
        public void onShowFailed(String message) {
            failures.add(message);
        }
    };

    @Before
    public void setUp() {
        // Networks, managers and settings are static, so without this an adapter or manager from
        // an earlier test would be reused; a build with an id already seen returns the cached
        // manager.
        SdkTestSupport.reset();
    }

    /**
     * Returns only after idle() has drained what the build queued on the main looper, so settings
     * and first loads are in place.
     */
    private AdManager build(String id, int adTypes) {
        AdInitResult manager = new ManagerBuilder().withCasId(id).withAdTypes(adTypes).build(app);
        idle();
        return (AdManager) manager;
    }

    @Test
    public void initialisesWithAnIdOnceAndReportsTheSettingsCountry() throws Exception {
        writeSettings("init", "\"networks\":[]", "");
        AdResult[] result = new AdResult[1];
        // The one-element array lets the lambda hand the result back.
        AdInitResult manager = new ManagerBuilder().withCasId("init").withInitListener(r -> result[0] = r).build(app);
        idle();
        assertNull(result[0].error);
        assertEquals("DE", result[0].countryCode);
        // A second build with the same id is expected to return the very same manager rather than
        // start another.
        assertSame(manager, new ManagerBuilder().withCasId("init").build(app));
    }

    @Test
    public void anEmptyIdThrowsWithoutAListenerAndIsReportedToOne() {
        // Without an id the build is expected to throw; when an init listener is given, the
        // listener gets the error at once instead, with no idle() needed.
        assertThrows(RuntimeException.class, () -> new ManagerBuilder().build(app));
        AdResult[] result = new AdResult[1];
        new ManagerBuilder().withInitListener(r -> result[0] = r).build(app);
        assertEquals("Not registered ID", result[0].error);
    }

    @Test
    public void anUnloadedInterstitialFailsThenTheLastPageShowsInstead() throws Exception {
        register("Empty", false, -1);
        writeSettings("page", "\"networks\":[{\"net\":\"Empty\",\"label\":\"\",\"settings\":\"{}\"}],\"interCpm\":[1.0]", "");
        AdManager manager = build("page", 7);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.showAd(activity, callback);
        idle();
        assertEquals(List.of("Ad are not ready"), failures);

        // An empty URL is expected to be refused, leaving lastPage null.
        manager.setLastPage(new PageAd(""));
        assertNull(manager.lastPage);
        manager.setLastPage(new PageAd("https://example.com/page"));
        // With a page set, the same not-ready show starts LastPageActivity with the URL as its
        // "url" extra instead of failing.
        manager.showAd(activity, callback);
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LastPageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/page", started.getStringExtra("url"));

        // The page is still on screen, so another show is refused.
        manager.showAd(activity, callback);
        // Index 1: the first failure came from the first show, and the page show added none.
        assertEquals("The interval between Ad impressions has not yet passed", failures.get(1));
    }

    /**
     * The limit turns a run longer than 20 s into a failure rather than a hang.
     */
    @Test(timeout = 20000)
    public void anAdThatFailsToShowIsNotShownAgainAndTheCallerHearsOneFailure() throws Exception {
        register("Broken", true, -1);
        writeSettings("broken", "\"networks\":[{\"net\":\"Broken\",\"label\":\"\",\"settings\":\"{}\"}],\"interCpm\":[1.0]", "");
        AdManager manager = build("broken", 2);
        // Set after the build so that the load succeeds and only the show reports not ready.
        SdkTestSupport.showFails = true;
        manager.showAd(Robolectric.buildActivity(Activity.class).setup().get(), callback);
        idle();
        assertEquals(List.of("Ad are not ready"), failures);
        // A single "Broken" entry means the ad that failed to show was not requested again.
        assertEquals(List.of("Broken"), requests);
    }

    @Test
    public void aShowOfAFormatThatIsOffIsRefused() throws Exception {
        writeSettings("banners", "\"networks\":[]", "");
        // With this ad-type value both show calls are refused synchronously, before any idle().
        AdManager manager = build("banners", 1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.showAd(activity, callback);
        manager.showRewarded(activity, callback);
        assertEquals(List.of("Manager is disabled", "Manager is disabled"), failures);
    }

    @Test
    public void aShowAskedBeforeInitialisationIsAnsweredByTheMediatorInitialisationMade() throws Exception {
        register("Early", true, -1);
        writeSettings("early", "\"networks\":[{\"net\":\"Early\",\"label\":\"\",\"settings\":\"{}\"}],\"interCpm\":[1.0]", "");
        // Registers the application first; the manager is then built with the activity and asked
        // to show before idle() has let it initialise.
        ServiceLocator.register(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ManagerBuilder().withCasId("early").withAdTypes(2).build(activity).showAd(activity, callback);
        idle();
        assertEquals(List.of("Ad are not ready"), failures);
    }

    @Test
    public void aNetworkHeldByTheInitLockStartsOnceWhenUnlockedAndThenTimesOut() {
        int[] starts = {0};
        // A network whose start does not finish by itself.
        MediationNetworkAdapter slow = new SdkTestSupport.FakeNetwork("Slow", true, -1) {
            @Override
            public void initMain() {
                starts[0]++;
            }
        };
        ServiceLocator.networks.adapters.put("Slow", slow);
        // While its init lock is held, initialize is expected not to call initMain.
        slow.lockInitializeNetwork("Slow");
        slow.initialize$com_velvovik_sdk_android(null);
        assertEquals(0, starts[0]);
        slow.unlockInitializeNetwork("Slow");
        // After unlocking, initialize calls initMain exactly once; this initMain never reports
        // back, so the start stays pending.
        slow.initialize$com_velvovik_sdk_android(null);
        assertEquals(1, starts[0]);
        // Advances the main looper by 15 s so that the init timeout is expected to have fired and
        // set the error message.
        SdkTestSupport.idleFor(15000);
        assertEquals("canceled by time out", slow.getErrorMessage$com_velvovik_sdk_android());
    }

    @Test
    public void loadsWaitLongerInEachSlowerLoadingMode() {
        int previous = 0;
        // Modes 0 to 4: each timeout must be strictly larger than the one before, and because
        // previous starts at 0, mode 0 must be positive; reset puts loadingMode back to -1 for
        // later tests.
        for (int mode = 0; mode <= 4; mode++) {
            config.AdSettings.settings.loadingMode = mode;
            int timeout = BigoAdapterUtils.getLoadTimeout(config.AdSettings.settings);
            assertTrue(timeout > previous);
            previous = timeout;
        }
    }

    @Test
    public void theAuctionTakesTheHighestBidAtTheSecondPrice() throws Exception {
        // Bids of 1.0, 2.5 and 1.8: BidB wins, and at the second price it pays 1.8, the next
        // highest bid.
        register("BidA", true, 1.0);
        register("BidB", true, 2.5);
        register("BidC", true, 1.8);
        writeSettings("auction", "\"networks\":[{\"net\":\"BidA\",\"label\":\"\",\"settings\":\"{}\"},"
                + "{\"net\":\"BidB\",\"label\":\"\",\"settings\":\"{}\"},{\"net\":\"BidC\",\"label\":\"\",\"settings\":\"{}\"}],"
                + "\"interCpm\":[0.1,0.1,0.1]", "");
        build("auction", 2);
        // The win notice is expected first, then one loss notice each for BidA and BidC.
        assertTrue(SdkTestSupport.notices.get(0).isWin());
        assertEquals(1.8, SdkTestSupport.notices.get(0).price, 1e-9);
        // A plain "BidB" entry, without the bid: prefix, is the winner's ad being loaded by the
        // loader FakeBid creates.
        assertTrue(requests.contains("BidB"));
        assertEquals(2, SdkTestSupport.notices.stream().filter(n -> !n.isWin()).count());
    }

    @Test
    public void theBannerViewReportsAFailureOrItsLoadedAd() throws Exception {
        register("Banner", true, -1);
        register("NoBanner", false, -1);
        writeSettings("banner", "\"networks\":[{\"net\":\"NoBanner\",\"label\":\"\",\"settings\":\"{}\"}],\"bannerCpm\":[1.0]", "");
        // Each id has its own settings file ("banner" gives suffix 6b, "filled" gives 6f), so the
        // two managers see different networks.
        AdManager empty = build("banner", 1);
        writeSettings("filled", "\"networks\":[{\"net\":\"Banner\",\"label\":\"\",\"settings\":\"{}\"}],\"bannerCpm\":[1.0]", "");
        AdManager filled = build("filled", 1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AdListener listener = new AdListener() {
            @Override
            public void onAdViewLoaded(CASBannerView view) {
                events.add("loaded");
            }

            @Override
            public void onAdViewFailed(CASBannerView view, AdError error) {
                events.add("failed " + error.getCode());
            }
        };

        CASBannerView failing = new CASBannerView(activity);
        failing.setAdListener(listener);
        failing.setManager(empty);
        idle();
        // 3 is the error code FakeBanner passes when it does not fill.
        assertEquals(List.of("failed 3"), events);

        CASBannerView banner = new CASBannerView(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(banner);
        banner.setAdListener(listener);
        banner.setManager(filled);
        idle();
        // The list is compared in order, so the loaded event must follow the earlier failure, with
        // no second failure.
        assertEquals(List.of("failed 3", "loaded"), events);
    }
}
