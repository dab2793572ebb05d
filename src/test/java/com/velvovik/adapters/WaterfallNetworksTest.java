/*
 * Drives each mediated network's adapter through the SDK manager under Robolectric, building every
 * manager from a freshly written settings file and checking the callbacks it reports. The
 * full-screen callback and the banner listener both append strings to one shared events list, and
 * each helper clears that list first, so an assertion sees only its own scenario. Full-screen ads
 * are clicked through the view described "Ad" and then closed through "Close"; banners are clicked
 * through their first child. The waterfall test reads the interstitial mediator's units to check
 * the order they were asked in and their states.
 */
package com.velvovik.adapters;

import static com.velvovik.SdkTestSupport.idle;
import static com.velvovik.SdkTestSupport.idleFor;
import static com.velvovik.SdkTestSupport.writeSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import ads.AdCallback;
import ads.AdError;
import ads.AdImpression;
import ads.AdListener;
import ads.ManagerBuilder;

import com.applovin.sdk.AppLovinAdService;
import com.chartboost.sdk.Chartboost;
import com.cleversolutions.ads.android.CASBannerView;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.velvovik.SdkTestSupport;
import com.velvovik.internal.impl.AdManager;
import com.velvovik.mediation.MediationAdRequest;
import com.velvovik.sdk.nativead.NativeAdView;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sg.bigo.ads.api.AdRequest;

/** The six waterfall networks served through the SDK manager, each from its settings entry. */
@RunWith(RobolectricTestRunner.class)
public class WaterfallNetworksTest {
    private static final String SDK_KEY = "k".repeat(86);
    /** Each network's settings, with one unit per format it offers: "b" banner, "i" interstitial, "r" rewarded, "n" native. */
    private static final String[][] NETWORKS = {
            {"AppLovin", "{'SdkKey':'" + SDK_KEY + "','banner_ZoneId':'b','inter_ZoneId':'i','reward_ZoneId':'r'}"},
            {"Bigo", "{'AppId':'a','native_SlotId':'n','inter_SlotId':'i','reward_SlotId':'r'}"},
            {"Chartboost", "{'AppId':'a','AppSignature':'s','banner_Location':'b','inter_Location':'i','reward_Location':'r'}"},
            {"DTExchange", "{'AppId':'a','inter_SpotId':'i','reward_SpotId':'r'}"},
            {"Unity", "{'GameId':'a','banner_PlacementId':'b','inter_PlacementId':'i','reward_PlacementId':'r'}"},
            {"Yandex", "{'banner_AdUnitId':'b','inter_AdUnitId':'i'}"},
    };

    /**
     * Filled by both callback and bannerListener in call order, so one list shows the exact
     * sequence of callbacks.
     */
    private final List<String> events = new ArrayList<>();
    private final AdCallback callback = new AdCallback() {
        @Override
        public void onShown(AdImpression ad) {
            events.add("shown " + ad.getNetwork());
        }

        @Override
        public void onShowFailed(String message) {
            events.add("failed " + message);
        }

        @Override
        public void onClicked() {
            events.add("clicked");
        }

        @Override
        public void onComplete() {
            events.add("completed");
        }

        @Override
        public void onClosed() {
            events.add("closed");
        }
    };
    private final AdListener bannerListener = new AdListener() {
        @Override
        public void onAdViewLoaded(CASBannerView view) {
            events.add("loaded");
        }

        @Override
        public void onAdViewFailed(CASBannerView view, AdError error) {
            events.add("failed " + error.getCode());
        }

        @Override
        public void onAdViewClicked(CASBannerView view) {
            events.add("clicked");
        }

        @Override
        public void onAdViewPresented(CASBannerView view, AdImpression info) {
            events.add("presented " + info.getNetwork());
        }
    };

    @Before
    public void setUp() {
        SdkTestSupport.reset();
    }

    @After
    public void tearDown() {
        // The refusal sets are static on the network stubs and outlive a test; emptying them keeps
        // the waterfall test's refusals from making other tests' networks fail to fill.
        AppLovinAdService.refusedZones.clear();
        Chartboost.refusedLocations.clear();
        InneractiveAdManager.refusedSpots.clear();
        MobileAds.refusedUnits.clear();
        AdRequest.refusedSlots.clear();
    }

    /**
     * Single quotes become double quotes and are then escaped, so the settings nest as a JSON
     * string: net Bigo, label native and {'AppId':'a'} give
     * {"net":"Bigo","label":"native","settings":"{\"AppId\":\"a\"}"}.
     */
    private static String entry(String net, String label, String settings) {
        return "{\"net\":\"" + net + "\",\"label\":\"" + label + "\",\"settings\":\"" + settings.replace('\'', '"').replace("\"", "\\\"") + "\"}";
    }

    /** A manager whose settings list these entries with these floors for banners, interstitials and rewarded ads. */
    private static AdManager build(String id, int adTypes, String[] entries, String floors) throws Exception {
        // The settings are written before the manager is built, so the build reads them; idle then
        // runs the initialisation and loads the build queued.
        writeSettings(id, "\"networks\":[" + String.join(",", entries) + "]", floors);
        AdManager manager = (AdManager) new ManagerBuilder().withCasId(id).withAdTypes(adTypes).build(RuntimeEnvironment.getApplication());
        idle();
        return manager;
    }

    private static void click(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Clicks the last match found in the walk of the decor view and throws if nothing matches;
        // the half-second idle lets delayed callbacks such as closed arrive.
        found.get(found.size() - 1).performClick();
        idleFor(500);
    }

    /** Shows the full-screen ad of the manager (rewarded or interstitial), clicks it and closes it. */
    private List<String> showClickAndClose(AdManager manager, boolean rewarded) {
        // The list is cleared here and a copy is returned, because the next call clears the same
        // list again.
        events.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        if (rewarded) manager.showRewarded(activity, callback);
        else manager.showAd(activity, callback);
        idle();
        // The ad is clicked before it is closed, which is why clicked precedes completed and
        // closed in the expected lists.
        click(activity, "Ad");
        click(activity, "Close");
        return new ArrayList<>(events);
    }

    private CASBannerView banner(AdManager manager) {
        events.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CASBannerView banner = new CASBannerView(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(banner);
        // The listener is set before the manager, so the load the manager starts, run by the idle
        // below, reports to it.
        banner.setAdListener(bannerListener);
        banner.setManager(manager);
        idle();
        return banner;
    }

    @Test
    public void eachNetworkServesItsFullScreenFormatsWithTheirCallbacks() throws Exception {
        for (String[] network : NETWORKS) {
            String net = network[0];
            boolean hasRewarded = !net.equals("Yandex");
            // Type 6 is 2 plus 4, the values these tests use for interstitial-only and
            // rewarded-only managers, so both full-screen formats load from the one entry.
            AdManager manager = build(net, 6, new String[]{entry(net, "", network[1])},
                    "\"interCpm\":[1.0],\"rewardedCpm\":[1.0]");
            assertEquals(net, List.of("shown " + net, "clicked", "completed", "closed"), showClickAndClose(manager, false));
            if (hasRewarded) {
                assertEquals(net, List.of("shown " + net, "clicked", "completed", "closed"), showClickAndClose(manager, true));
            }
        }
    }

    @Test
    public void eachBannerNetworkPresentsItsBanner() throws Exception {
        for (String[] network : NETWORKS) {
            String net = network[0];
            // Only AppLovin, Chartboost, Unity and Yandex name a banner unit; Bigo and DTExchange
            // are skipped.
            if (!network[1].contains("banner_")) continue;
            AdManager manager = build("b" + net, 1, new String[]{entry(net, "", network[1])}, "\"bannerCpm\":[1.0]");
            CASBannerView banner = banner(manager);
            banner.getChildAt(0).performClick();
            idle();
            assertEquals(net, List.of("loaded", "presented " + net, "clicked"), events);
        }
    }

    @Test
    public void nativeAdsFromBigoAndYandexRenderInTheNativeView() throws Exception {
        // Bigo reuses its row, which has native_SlotId; Yandex gets a native-only settings object
        // because its row has no native unit. The third value is the headline each stub renders.
        String[][] natives = {{"Bigo", NETWORKS[1][1], "Bigo ad"}, {"Yandex", "{'native_AdUnitId':'n'}", "Yandex ad"}};
        for (String[] network : natives) {
            AdManager manager = build("n" + network[0], 1, new String[]{entry(network[0], "native", network[1])}, "\"bannerCpm\":[1.0]");
            CASBannerView banner = banner(manager);
            NativeAdView view = (NativeAdView) banner.getChildAt(0);
            assertEquals(network[2], view.getHeadlineView().getText().toString());
            view.getCallToActionView().performClick();
            idle();
            assertEquals(network[0], List.of("loaded", "presented " + network[0], "clicked"), events);
        }
    }

    @Test
    public void theWaterfallFallsFromRefusingNetworksToTheNextByFloorPrice() throws Exception {
        // Floors 4.0 down to 0.5: the five highest refuse, so Unity (1.0) shows and a second Yandex unit (0.5) is not asked;
        // a network with no adapter (4.5) is skipped.
        MobileAds.refusedUnits.add("i");
        // Every network except Unity refuses unit i, its interstitial unit, so Unity is the first
        // to fill.
        AdRequest.refusedSlots.add("i");
        AppLovinAdService.refusedZones.add("i");
        InneractiveAdManager.refusedSpots.add("i");
        Chartboost.refusedLocations.add("i");
        // Two extra entries: a second Yandex unit with its own id, low, which nothing refuses, and
        // a network named Missing.
        String[] entries = new String[NETWORKS.length + 2];
        for (int i = 0; i < NETWORKS.length; i++) entries[i] = entry(NETWORKS[i][0], "", NETWORKS[i][1]);
        entries[NETWORKS.length] = entry("Yandex", "low", "{'inter_AdUnitId':'low'}");
        entries[NETWORKS.length + 1] = entry("Missing", "", "{}");
        // The i-th floor belongs to the i-th entry: AppLovin 3.0, Bigo 3.5, Chartboost 2.0,
        // DTExchange 2.5, Unity 1.0, Yandex 4.0, the low Yandex unit 0.5 and Missing 4.5. Sorted
        // high to low, with Missing dropped, this gives the order asserted below.
        AdManager manager = build("fallback", 2, entries, "\"interCpm\":[3.0,3.5,2.0,2.5,1.0,4.0,0.5,4.5]");
        List<String> tried = new ArrayList<>();
        // Missing has no unit in the list. Unity's status reads as empty while the low Yandex unit
        // after it is still Pending, so asking stopped at Unity.
        for (MediationAdRequest unit : manager.interstitialMediator.waterfallManager.units) {
            tried.add(unit.getNetwork() + " " + unit.getStatus());
        }
        assertEquals(List.of("Yandex No Fill", "Bigo No Fill", "AppLovin No Fill", "DTExchange No Fill",
                "Chartboost No Fill", "Unity ", "Yandex Pending"), tried);
        assertEquals("shown Unity", showClickAndClose(manager, false).get(0));
    }
}
