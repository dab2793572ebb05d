/*
 * Drives the bidding adapters through a real AdManager. setUp empties the static refusal and
 * notice lists of the fake SDK classes, then starts a local HTTP server that answers Vungle bid
 * requests and points VungleAdapter.bidUrl at it. build() sets each network's price through static
 * fields, writes settings listing the networks with descending floors, and polls until
 * initialisation and both full-screen auctions are over. The tests then show, click and close ads
 * on the activity and compare the callback events and the win or loss notices each fake recorded.
 */
package com.velvovik.adapters;

import static com.velvovik.SdkTestSupport.idle;
import static com.velvovik.SdkTestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import ads.AdCallback;
import ads.AdListener;
import ads.AdImpression;
import ads.ManagerBuilder;

import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.cleversolutions.ads.android.CASBannerView;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.IronSource;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.sun.net.httpserver.HttpServer;
import com.velvovik.SdkTestSupport;
import com.velvovik.adapters.vungle.VungleAdapter;
import com.velvovik.adapters.vungle.VungleNativeBannerAdapter;
import com.velvovik.internal.impl.AdManager;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.bidding.BiddingAdBase;
import com.vungle.ads.VungleAds;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The five bidding networks through the SDK manager, Vungle's bids answered by a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class BiddingNetworksTest {
    /**
     * Every callback event in order; the "shown" line carries the network and the CPM the
     * impression reports.
     */
    private final List<String> events = new ArrayList<>();
    private final AdCallback callback = new AdCallback() {
        @Override
        public void onShown(AdImpression ad) {
            events.add("shown " + ad.getNetwork() + " " + ad.getCpm());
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
            events.add("complete");
        }

        @Override
        public void onClosed() {
            events.add("closed");
        }
    };
    /** The bids the Vungle server got, and the price it answers (none under the floor or when negative). */
    private final List<JSONObject> vungleBids = new CopyOnWriteArrayList<>();
    /**
     * volatile because the server's handler thread reads these while the test thread sets them.
     */
    private volatile double vunglePrice;
    private volatile boolean vungleFails;
    private HttpServer server;
    private ActivityController<Activity> screen;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        SdkTestSupport.reset();
        // The fake SDK classes keep their refusals and notices in static lists, which must be
        // emptied for each test.
        PAGRequest.refusedSlots.clear();
        PAGSdk.notices.clear();
        InMobiSdk.refusedPlacements.clear();
        IronSource.refusedAdUnits.clear();
        BidManager.refusedUnits.clear();
        BidManager.notices.clear();
        VungleAds.refusedPlacements.clear();
        // Port 0 lets the system pick a free port, which is read back below for bidUrl.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/bid/t/", exchange -> {
            try {
                JSONObject bid = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                vungleBids.add(bid);
                JSONObject imp = bid.getJSONArray("imp").getJSONObject(0);
                // Answers 500 when told to fail, 204 with no body when the price is negative or
                // below the imp's bidfloor, and otherwise 200 with a seatbid that echoes the
                // request id and carries "markup-" plus the tagid as markup, e.g. markup-v2.
                if (vungleFails) {
                    exchange.sendResponseHeaders(500, -1);
                } else if (vunglePrice < 0 || vunglePrice < imp.getDouble("bidfloor")) {
                    exchange.sendResponseHeaders(204, -1);
                } else {
                    byte[] body = ("{\"id\":\"" + bid.getString("id") + "\",\"seatbid\":[{\"bid\":[{\"price\":" + vunglePrice
                            + ",\"adm\":\"markup-" + imp.getString("tagid") + "\"}]}]}").getBytes(StandardCharsets.UTF_8);
                    exchange.sendResponseHeaders(200, body.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
            } catch (Exception e) {
                // A request that cannot be parsed is also answered with 500, so the adapter always
                // gets a reply.
                exchange.sendResponseHeaders(500, -1);
            }
            // Closed on every branch, after any body has been written.
            exchange.close();
        });
        server.start();
        // bidUrl is static, so it is set again in each test to the new server's port.
        VungleAdapter.bidUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/bid/t/";
        // The SDK follows the activities from now on: this one is on screen when the networks bid.
        ServiceLocator.register(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(Activity.class).setup();
        activity = screen.get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** A network entry of the settings; its own settings are written with ' for ". */
    private static String network(String name, String settings) {
        // For example, {'AppID':'1'} becomes {\"AppID\":\"1\"}: escaped JSON nested inside the
        // entry's settings string.
        return "{\"net\":\"" + name + "\",\"label\":\"\",\"settings\":\"" + settings.replace("'", "\\\"") + "\"}";
    }

    /**
     * Sets each network's price and builds a manager over the five; the settings' floors make them
     * bid in the order listed, each given the best bid so far as its floor.
     */
    private AdManager build(String id, int adTypes, double inMobi, double ironSource, double mintegral, double pangle,
                            double vungle, String extraNetworks) throws Exception {
        InMobiSdk.bidPrice = inMobi;
        IronSource.bidPrice = ironSource;
        BidManager.bidPrice = mintegral;
        PAGRequest.bidPrice = pangle;
        vunglePrice = vungle;
        // Floors run from 0.5 down to 0.1, one per network in listed order, plus 0.05 for an extra
        // network so that it sits last; the same array serves all three formats.
        String cpm = "[0.5,0.4,0.3,0.2,0.1" + (extraNetworks.isEmpty() ? "" : ",0.05") + "]";
        // extraNetworks must start with a comma, as the tests pass it.
        SdkTestSupport.writeSettings(id, "\"networks\":["
                + network("InMobi", "{'AccountID':'acc','banner_rtb':'101','inter_rtb':'102','reward_rtb':'103'}") + ","
                + network("IronSource", "{'AppKey':'key','banner_rtb':'b','inter_rtb':'i','reward_rtb':'r'}") + ","
                + network("Mintegral", "{'AppID':'1','AppKey':'k','banner_rtb':'p1,u1','inter_rtb':'p2,u2','reward_rtb':'p3,u3'}") + ","
                + network("Pangle", "{'AppID':'1','banner_rtb':'s1','inter_rtb':'s2','reward_rtb':'s3'}") + ","
                + network("Vungle", "{'AppID':'app','PublisherID':'pub','Endpoint':'ep','banner_rtb':'v1','inter_rtb':'v2','reward_rtb':'v3'}")
                + extraNetworks + "],\"bannerCpm\":" + cpm + ",\"interCpm\":" + cpm + ",\"rewardedCpm\":" + cpm, "");
        AdManager manager = (AdManager) new ManagerBuilder().withCasId(id).withAdTypes(adTypes).build(RuntimeEnvironment.getApplication());
        awaitIdle(manager);
        return manager;
    }

    /** Runs the main looper until the auctions are over, Vungle's bid coming back from its server thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 2000 rounds of 5 ms, about 10 s; if time runs out it returns anyway and the
        // test's assertions report what is missing, and the last idle() runs whatever the final
        // answer posted.
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(5);
        }
        idle();
    }

    private static void awaitIdle(AdManager manager) throws InterruptedException {
        // Banner auctions are not waited on here; the banner test waits for its own loaded event.
        await(() -> manager.initialized && manager.interstitialMediator.biddingManager.isIdle()
                && manager.getRewardedMediator().biddingManager.isIdle());
    }

    private static BiddingAdBase unit(AdManager manager, String network) {
        // Only interstitial units are searched; a missing network fails with its name as the
        // message.
        for (BiddingAdBase unit : manager.interstitialMediator.biddingManager.units) {
            if (unit.getNetwork().equals(network)) return unit;
        }
        throw new AssertionError(network);
    }

    /** Clicks the shown full-screen ad, then its close button. */
    private void clickAndClose() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The ad screen is taken to be the content view's last child, and its first child to be
        // what closes it; the 500 ms lets the close finish.
        ViewGroup screen = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        screen.performClick();
        screen.getChildAt(0).performClick();
        idleFor(500);
    }

    @Test
    public void theHighestBidWinsAndShowsTheOthersAreToldTheyLost() throws Exception {
        // Prices in settings order: InMobi 1.0, IronSource 1.5, Mintegral 2.0, Pangle 2.5, Vungle
        // 3.0.
        AdManager manager = build("bidding-auction", 2, 1.0, 1.5, 2.0, 2.5, 3.0, "");

        // Each network bid over the best bid before it; Vungle's bid went out with Pangle's 2.5 as floor.
        assertEquals(1, vungleBids.size());
        assertEquals(2.5, vungleBids.get(0).getJSONArray("imp").getJSONObject(0).getDouble("bidfloor"), 1e-9);
        // Vungle's unit keeps its own bid of 3.0 as its CPM, which is also the figure the shown
        // event reports.
        assertEquals(3.0, unit(manager, "Vungle").getCpm(), 1e-9);
        // Only Pangle and Mintegral record losses, each in its own fake's format.
        assertEquals(List.of("loss s2 102 vungle"), PAGSdk.notices);
        assertEquals(List.of("loss u2 102"), BidManager.notices);

        manager.showAd(activity, callback);
        idle();
        clickAndClose();
        assertEquals(List.of("shown Vungle 3.0", "clicked", "complete", "closed"), events);
    }

    @Test
    public void aRewardedAdAndABannerAreWonAndServedTheSameWay() throws Exception {
        // Rewarded: IronSource's load is its bid; Mintegral and Vungle stay under its floor.
        AdManager manager = build("bidding-served", 1 | 4, 1.0, 2.0, 1.5, 0.5, -1, "");
        manager.showRewarded(activity, callback);
        idle();
        clickAndClose();
        assertEquals(List.of("shown IronSource 2.0", "clicked", "complete", "closed"), events);
        // Lets bidding settle after the show before the prices change for the banner.
        awaitIdle(manager);

        // Banner: Mintegral's header bid wins and is told so, Pangle is told it lost.
        InMobiSdk.bidPrice = 1.0;
        IronSource.bidPrice = 1.2;
        BidManager.bidPrice = 3.0;
        List<String> bannerEvents = new ArrayList<>();
        CASBannerView banner = new CASBannerView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner);
        banner.setAdListener(new AdListener() {
            @Override
            public void onAdViewLoaded(CASBannerView view) {
                bannerEvents.add("loaded");
            }

            @Override
            public void onAdViewPresented(CASBannerView view, AdImpression info) {
                bannerEvents.add("presented " + info.getNetwork());
            }

            @Override
            public void onAdViewClicked(CASBannerView view) {
                bannerEvents.add("clicked");
            }
        });
        banner.setManager(manager);
        // Polled rather than idled once, because bid answers may arrive off the main thread.
        await(() -> bannerEvents.contains("loaded"));
        // The banner's first child is the loaded ad view.
        banner.getChildAt(0).performClick();
        idle();
        assertEquals(List.of("loaded", "presented Mintegral", "clicked"), bannerEvents);
        assertEquals(List.of("win u1"), BidManager.notices);
        assertTrue(PAGSdk.notices.contains("loss s1 102 mintegral"));
    }

    @Test
    public void failingBidsAndRefusalsLeaveTheAuctionToTheOthersAndWithoutBidsTheWaterfallStands() throws Exception {
        // Vungle's bid fails at its server, IronSource refuses; Pangle wins over Mintegral and InMobi.
        vungleFails = true;
        // IronSource refuses the interstitial unit, so its 4.0 never bids.
        IronSource.refusedAdUnits.add(IronSource.AD_UNIT.INTERSTITIAL);
        AdManager manager = build("bidding-refused", 2, 1.0, 4.0, 2.0, 2.5, 5.0, "");
        // Vungle's request still reached the server once, even though it was answered with 500.
        assertEquals(1, vungleBids.size());
        // Pangle wins at 2.5, but its win notice records 2.0, Mintegral's bid, which is the second
        // price.
        assertEquals(List.of("win s2 2.0"), PAGSdk.notices);
        assertEquals(List.of("loss u2 102"), BidManager.notices);
        manager.showAd(activity, callback);
        idle();
        clickAndClose();
        assertEquals(List.of("shown Pangle 2.5", "clicked", "complete", "closed"), events);

        // No network bids at all: the waterfall's ad is the one shown.
        events.clear();
        SdkTestSupport.register("Fall", true, -1);
        // Refusals use the interstitial ids from the settings: InMobi placement 102, Mintegral
        // unit u2 and Pangle slot s2; IronSource's earlier refusal still stands, and Vungle is at
        // -1.
        InMobiSdk.refusedPlacements.add(102L);
        BidManager.refusedUnits.add("u2");
        PAGRequest.refusedSlots.add("s2");
        // Fall joins with a bid of -1, so it never bids and takes the extra 0.05 floor at the end
        // of the waterfall.
        manager = build("bidding-none", 2, 1.0, 4.0, 2.0, 2.5, -1, "," + network("Fall", "{}"));
        manager.showAd(activity, callback);
        idleFor(500);
        // Only the start of the line is checked, leaving the CPM part open.
        assertTrue(events.get(0).startsWith("shown Fall"));
    }

    @Test
    public void aVungleNativeBannerDisposedBeforeItsLoadedAdIsBuiltReportsNothing() throws Exception {
        // Built directly with placement v1 and markup shaped like the server's answer.
        VungleNativeBannerAdapter banner = new VungleNativeBannerAdapter("v1", "markup-v1");
        banner.requestAd();
        // The network's load callback, which posts the building of the ad.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Disposed between the load callback and the build that callback posted.
        banner.disposeAd();
        idle();
        // No CallHandler log and no view: the disposed banner reported nothing.
        assertTrue(ShadowLog.getLogsForTag("CAS.AI").stream().noneMatch(log -> log.msg.startsWith("CallHandler")));
        assertNull(banner.getView());
    }

    @Test
    public void aWonBidNotShownExpiresAndIsAskedAgain() throws Exception {
        // Vungle wins at 3.0, as in the first test.
        AdManager manager = build("bidding-expiry", 2, 1.0, 1.5, 2.0, 2.5, 3.0, "");
        BiddingAdBase vungle = unit(manager, "Vungle");
        String firstBid = vungle.requestId;
        // 1 799 000 ms is one second short of 30 minutes: the bid is still cached and has not been
        // asked for again.
        idleFor(30 * 60 * 1000 - 1000);
        assertTrue(vungle.isAdCached());
        assertEquals(1, vungleBids.size());

        // 2 s more, to 1 801 000 ms, passes 30 minutes: the bid expires, a second request reaches
        // the server, and the unit holds a fresh requestId.
        idleFor(2000);
        awaitIdle(manager);
        assertEquals(2, vungleBids.size());
        assertTrue(vungle.isAdCached());
        assertNotEquals(firstBid, vungle.requestId);
    }

    @Test
    public void networksBidBeforeTheFirstActivityAndTheBestShowsOnTheActivityGivenToShow() throws Exception {
        // As MyApplication builds its manager: in Application.onCreate, before any activity.
        String[] winners = {"InMobi", "Mintegral", "Vungle"};
        // Rows follow settings order (InMobi, IronSource, Mintegral, Pangle, Vungle); the winner
        // holds 3.0 in its row, and -1 keeps Vungle out of the first two rounds.
        double[][] prices = {{3.0, 1.0, 1.5, 2.0, -1}, {1.0, 1.5, 3.0, 2.5, -1}, {1.0, 1.5, 2.0, 2.5, 3.0}};
        for (int i = 0; i < winners.length; i++) {
            events.clear();
            // The previous activity is destroyed before build, so no activity exists while the
            // networks bid; a new one is made only for the show.
            screen.pause().stop().destroy();
            AdManager manager = build("early-" + winners[i], 2, prices[i][0], prices[i][1], prices[i][2], prices[i][3], prices[i][4], "");
            screen = Robolectric.buildActivity(Activity.class).setup();
            activity = screen.get();
            manager.showAd(activity, callback);
            idle();
            clickAndClose();
            assertEquals(List.of("shown " + winners[i] + " 3.0", "clicked", "complete", "closed"), events);
        }
    }
}
