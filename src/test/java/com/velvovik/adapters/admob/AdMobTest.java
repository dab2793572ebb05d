/*
 * Checks the AdMob adapter's interstitial, rewarded, banner, native and app-open paths under
 * Robolectric. Each test writes a settings file, builds a manager and asserts the callback strings
 * in order. One inner Callback implements every SDK listener and appends to a shared events list,
 * so the expected lists mix full-screen, banner and app-open callbacks in the order they happen.
 * The activity is created only after the manager is built, and full-screen ads are closed through
 * the view tagged close in the latest dialog.
 */
package com.velvovik.adapters.admob;

import static com.velvovik.SdkTestSupport.idle;
import static com.velvovik.SdkTestSupport.idleFor;
import static com.velvovik.SdkTestSupport.writeSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import ads.AdCallback;
import ads.AdError;
import ads.AdImpression;
import ads.AdImpressionHandler;
import ads.AdListener;
import ads.AdLoader;
import ads.ManagerBuilder;

import com.cleversolutions.ads.android.CASBannerView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velvovik.SdkTestSupport;
import com.velvovik.internal.impl.AdManager;
import com.velvovik.internal.impl.AppOpenAdManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdMobTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private final Callback callback = new Callback();
    private Activity activity;

    private final class Callback implements AdCallback, AdImpressionHandler, AdListener, AdLoader {
        @Override public void onShown(AdImpression ad) { events.add("shown " + ad.getNetwork()); }
        @Override public void onAdImpression(AdImpression ad) { events.add("impression " + ad.getCpm()); }
        @Override public void onComplete() { events.add("completed"); }
        @Override public void onClosed() { events.add("closed"); }
        @Override public void onShowFailed(String message) { events.add("show failed " + message); }
        @Override public void onAdViewLoaded(CASBannerView view) { events.add("banner loaded"); }
        @Override public void onAdViewFailed(CASBannerView view, AdError error) { events.add("banner failed " + error.getCode()); }
        @Override public void onAdLoaded() { events.add("app open loaded"); }
        @Override public void onAdFailed(AdError error) { events.add("app open failed " + error.getMessage()); }
    }

    @Before
    public void setUp() {
        SdkTestSupport.reset();
        // Static across tests; the app-open and no-fill tests add units to it.
        AdRequest.refusedUnits.clear();
    }

    /** An AdMob entry of the settings with these units, e.g. "inter_AdMob", "u/1". */
    private static String admob(String... keysAndUnits) {
        StringBuilder settings = new StringBuilder();
        // Keys and units alternate, so an odd count throws on the missing unit.
        // admob("inter_AdMob", "inter/1") gives
        // {"net":"AdMob","label":"","settings":"{\"inter_AdMob\":\"inter/1\"}"}.
        for (int i = 0; i < keysAndUnits.length; i += 2) {
            settings.append(i == 0 ? "{" : ",").append("\\\"").append(keysAndUnits[i]).append("\\\":\\\"").append(keysAndUnits[i + 1]).append("\\\"");
        }
        return "{\"net\":\"AdMob\",\"label\":\"\",\"settings\":\"" + settings + "}\"}";
    }

    private AdManager build(String id, int adTypes) {
        // Settings must already be written for this id; idle runs the initialisation and loads the
        // build queued.
        AdManager manager = (AdManager) new ManagerBuilder().withCasId(id).withAdTypes(adTypes).build(app);
        idle();
        // The app's screen is up once the manager is built.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        return manager;
    }

    private CASBannerView banner(AdManager manager) {
        // The banner is attached to the content view before the manager is set, and idleFor(100)
        // gives the first load time to report.
        CASBannerView banner = new CASBannerView(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(banner);
        banner.setAdListener(callback);
        banner.setManager(manager);
        idleFor(100);
        return banner;
    }

    private void closeFullScreenAd() {
        // The latest dialog is the full-screen ad; the wait lets closed and the callbacks before
        // it arrive.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("close").performClick();
        idleFor(300);
    }

    @Test
    public void anInterstitialFromAdMobShowsWithShownImpressionAndClosedCallbacks() throws Exception {
        writeSettings("inter", "\"networks\":[" + admob("inter_AdMob", "inter/1") + "],\"interCpm\":[2.0]", "");
        build("inter", 2).showAd(activity, callback);
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        closeFullScreenAd();
        // The impression reports CPM 1.0 although the floor is 2.0, and completed comes before
        // closed even for an interstitial.
        assertEquals(List.of("shown AdMob", "impression 1.0", "completed", "closed"), events);
    }

    @Test
    public void theAdMobBannerIsVisibleInTheBannerViewAndRefreshesAtTheSettingsInterval() throws Exception {
        writeSettings("strip", "\"networks\":[" + admob("banner_AdMob", "banner/1") + "],\"bannerCpm\":[1.0]", "\"bannerRefresh\":10");
        CASBannerView banner = banner(build("strip", 1));
        AdManagerAdView first = (AdManagerAdView) banner.getChildAt(0);
        assertTrue(first.isShown() && first.getChildCount() == 1);
        // With bannerRefresh 10, idling 12000 ms brings exactly one more load, so there are two
        // banner loaded entries and a new child view.
        idleFor(12000);
        assertEquals(List.of("banner loaded", "banner loaded"), events);
        assertNotSame(first, banner.getChildAt(0));
        // The replaced AdManagerAdView is destroyed, not only detached.
        assertEquals(0, first.getChildCount());
    }

    @Test
    public void aRewardedAdFromAdMobShowsAndReportsCompletion() throws Exception {
        writeSettings("reward", "\"networks\":[" + admob("reward_AdMob", "reward/1") + "],\"rewardedCpm\":[3.0]", "");
        AdManager manager = build("reward", 4);
        manager.showRewarded(activity, callback);
        idle();
        closeFullScreenAd();
        assertEquals(List.of("shown AdMob", "impression 1.0", "completed", "closed"), events);
    }

    @Test
    public void theAppOpenAdLoadsWithItsCallbackAndShowsOrReportsNoFill() throws Exception {
        // No networks are listed; the app-open unit comes only from the adUnitId setting.
        writeSettings("open", "\"networks\":[]", "\"adUnitId\":\"open/1\"");
        AppOpenAdManager appOpen = new AppOpenAdManager(build("open", 1));
        // Shown before any load, so it reports show failed with no dialog; the later load and show
        // give loaded, shown and impression, and closed follows with no completed.
        appOpen.show(activity, callback);
        appOpen.load(app, callback);
        idle();
        appOpen.show(activity, callback);
        closeFullScreenAd();
        assertEquals(List.of("show failed Ad are not ready", "app open loaded", "shown AdMob", "impression 1.0", "closed"), events);

        // Refusing the unit makes the next load fail, and its entry lands at index 5, after the
        // five entries above.
        AdRequest.refusedUnits.add("open/1");
        appOpen.load(app, callback);
        idle();
        assertEquals("app open failed No Fill", events.get(5));
    }

    @Test
    public void aNativeAdFromAdMobRendersInTheNativeViewAsABanner() throws Exception {
        // The banner_native_AdMob key serves a native unit in the banner slot.
        writeSettings("native", "\"networks\":[" + admob("banner_native_AdMob", "native/1") + "],\"bannerCpm\":[1.0]", "");
        CASBannerView banner = banner(build("native", 1));
        com.velvovik.sdk.nativead.NativeAdView view = (com.velvovik.sdk.nativead.NativeAdView) banner.getChildAt(0);
        assertTrue(view.isShown());
        // The headline is "Ad" followed by the unit id. The SDK's NativeAdView wraps Google's
        // NativeAdView as its first child, and its media view holds Google's MediaView.
        assertEquals("Ad native/1", view.getHeadlineView().getText().toString());
        assertTrue(view.getChildAt(0) instanceof NativeAdView);
        assertTrue(view.getMediaView().getChildAt(0) instanceof MediaView);
        assertEquals(List.of("banner loaded"), events);
    }

    @Test
    public void aRefusedAdMobBannerReportsNoFill() throws Exception {
        // The unit is refused before the manager is built, so the first load fails and gives one
        // failed entry with code 3 and no loaded entry.
        AdRequest.refusedUnits.add("banner/2");
        writeSettings("nofill", "\"networks\":[" + admob("banner_AdMob", "banner/2") + "],\"bannerCpm\":[1.0]", "");
        banner(build("nofill", 1));
        assertEquals(List.of("banner failed 3"), events);
    }
}
