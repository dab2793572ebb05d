/*
 * Fixtures for the SDK tests. Static lists record every ad or bid request and every bidding
 * notice, and reset() clears them along with the SDK's static network, manager and settings state.
 * The idle helpers drain Robolectric's main looper. FakeNetwork hands out FakeAgent, FakeBanner or
 * FakeBid units according to its fill flag and bid price, and each of these reports synchronously,
 * so a test fixes every outcome through what it passes to register.
 */
package com.velvovik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.content.AdContentPresenter;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.BannerAdBase;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.mediation.bidding.BiddingAdBase;
import com.velvovik.mediation.bidding.BiddingNotice;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** Networks that answer at once as told, and the SDK settings a test manager reads. */
public final class SdkTestSupport {
    /** Each network asked for an ad or a bid, in order. */
    public static final List<String> requests = new ArrayList<>();
    /**
     * Every notice a FakeBid's sendWinNotice receives, wins and losses alike, in order.
     */
    public static final List<BiddingNotice> notices = new ArrayList<>();
    /** Set by a test whose loaded ads are no longer ready when shown. */
    public static boolean showFails;

    /**
     * Clears the recorders and the SDK's static adapters, managers, presenter, test mode and
     * settings fields, so one test's networks or manager never carry into the next; tests call it
     * first.
     */
    public static void reset() {
        requests.clear();
        notices.clear();
        ServiceLocator.networks.adapters.clear();
        ServiceLocator.managers.clear();
        AdContentPresenter.current = null;
        ServiceLocator.testMode = false;
        showFails = false;
        config.AdSettings.settings.loadingMode = -1;
        config.AdSettings.settings.bannerRefresh = -1;
        config.AdSettings.settings.serverFlags = 0;
    }

    /**
     * Runs whatever is due on the paused main looper now, without moving its clock, so delayed
     * tasks stay queued.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves the looper clock forward by millis and runs each task that falls due, such as a 15 s
     * init timeout.
     */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Writes the settings that the manager of this id reads from its cache. */
    public static void writeSettings(String id, String networksJson, String extraJson) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // The file name is CAStata plus the id's length and lowercased first letter, so "init"
        // gives CAStata4i; ids of equal length and first letter share a file, and an empty id
        // throws here.
        String suffix = id.length() + String.valueOf(Character.toLowerCase(id.charAt(0)));
        try (FileWriter writer = new FileWriter(new File(context.getCacheDir(), "CAStata" + suffix))) {
            // networksJson is spliced in raw after the fixed members, so it must be one or more
            // members without a leading comma; extraJson gets its comma only when it is not empty.
            writer.write("{\"enabled\":true,\"ipAddress\":\"127.0.0.1\",\"countryCode\":\"DE\","
                    + networksJson + (extraJson.isEmpty() ? "" : "," + extraJson) + "}");
        }
    }

    /**
     * Replaces any adapter already registered under this name and returns the new one.
     */
    public static FakeNetwork register(String name, boolean fill, double bid) {
        FakeNetwork network = new FakeNetwork(name, fill, bid);
        ServiceLocator.networks.adapters.put(name, network);
        return network;
    }

    /**
     * fill decides whether its ad units load; a negative bid means it takes no part in auctions.
     */
    public static class FakeNetwork extends MediationNetworkAdapter {
        public final boolean fill;
        public final double bid;

        public FakeNetwork(String net, boolean fill, double bid) {
            super(net);
            this.fill = fill;
            this.bid = bid;
        }

        @Override
        public String getRequiredVersion() {
            return "1";
        }

        @Override
        public String getVersionAndVerify() {
            return "1";
        }

        @Override
        public void initMain() {
            // Reports initialisation at once, so nothing is left waiting on a timeout.
            onInitialized(null, 0);
        }

        @Override
        public MediationAdBase initInterstitial(NetworkInfo info) {
            return new FakeAgent(fill);
        }

        @Override
        public MediationAdBase initRewarded(NetworkInfo info) {
            return new FakeAgent(fill);
        }

        @Override
        public BannerAdBase initBanner(NetworkInfo info, ads.AdSize size) {
            return new FakeBanner(fill);
        }

        @Override
        public BiddingAdBase initBidding(int type, NetworkInfo info, ads.AdSize size) {
            // Only a non-negative bid for type 2 yields a bidding unit: a bid of 2.5 joins type-2
            // auctions, while -1 never bids.
            return bid < 0 || type != 2 ? null : new FakeBid(type, info, bid);
        }
    }

    public static final class FakeAgent extends MediationAdBase {
        public final boolean fill;
        public boolean shown;

        public FakeAgent(boolean fill) {
            super("unit");
            this.fill = fill;
        }

        @Override
        public void requestAd() {
            requests.add(getNetwork());
            // Answers synchronously: either loaded, or failed with code 3.
            if (fill) onAdLoaded();
            else onAdFailedToLoad("No fill", 3, -1);
        }

        @Override
        public void showAd(Activity activity) {
            // With showFails set, a loaded ad reports not ready instead of shown.
            if (showFails) {
                onAdNotReadyToShow();
                return;
            }
            shown = true;
            onAdShown();
        }
    }

    public static final class FakeBanner extends BannerAdBase {
        public final boolean fill;
        public View view;

        public FakeBanner(boolean fill) {
            super("banner");
            this.fill = fill;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void requestAd() {
            requests.add(getNetwork());
            // The view exists only once the banner has filled, so getView returns null before a
            // load or after a miss.
            if (fill) {
                view = new View(RuntimeEnvironment.getApplication());
                onAdLoaded();
            } else {
                onAdFailedToLoad("No fill", 3, -1);
            }
        }
    }

    public static final class FakeBid extends BiddingAdBase {
        public final double price;

        public FakeBid(int type, NetworkInfo info, double price) {
            super(type, info, "bid");
            this.price = price;
        }

        @Override
        public void onBidRequest(BidRequest request) {
            // The bid: prefix keeps bid requests apart from ad loads in requests.
            requests.add("bid:" + getNetwork());
            onBidSuccess(price);
        }

        @Override
        public MediationAdBase createLoader() {
            // Always a filling agent, so a won bid loads even for a network registered with fill
            // false.
            return new FakeAgent(true);
        }

        @Override
        public void sendWinNotice(BiddingNotice notice) throws org.json.JSONException {
            notices.add(notice);
            // Recorded first, then handed on so that the base still does its own handling.
            super.sendWinNotice(notice);
        }
    }
}
