/*
 * Drives the SDK through built AdManager instances on Robolectric's main looper to check three
 * posted tasks: ending a show on resume, releasing a destroyed banner's agent, and looking up the
 * device address when settings lack one. Each test writes settings for a fresh id, registers a
 * network through SdkTestSupport, builds a manager and idles the looper so posted work finishes
 * before it asserts.
 */
package androidx.activity;

import static com.velvovik.SdkTestSupport.idle;
import static com.velvovik.SdkTestSupport.register;
import static com.velvovik.SdkTestSupport.writeSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.AdCallback;
import ads.ManagerBuilder;

import com.cleversolutions.ads.android.CASBannerView;
import com.sun.net.httpserver.HttpServer;
import com.velvovik.SdkTestSupport;
import com.velvovik.internal.content.AdContentPresenter;
import com.velvovik.internal.impl.AdManager;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.internal.services.UserData;
import com.velvovik.mediation.MediationAdBase;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's cases of the merged runnables TargetRunnable (17: resume of a show, 18: IP lookup) and MediationTask (20: banner release); BiddingNetworksTest covers MediationTask 23 (bid expiry). */
@RunWith(RobolectricTestRunner.class)
public class MergedRunnablesTest {
    /**
     * Collects onShowFailed messages so a test can check how a show ended.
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
        SdkTestSupport.reset();
    }

    /**
     * Builds and casts the manager, then idles the main looper so the initialisation it posts has
     * finished.
     */
    private static AdManager build(String id, int adTypes) {
        AdManager manager = (AdManager) new ManagerBuilder().withCasId(id).withAdTypes(adTypes).build(RuntimeEnvironment.getApplication());
        idle();
        return manager;
    }

    @Test
    public void theResumeOfTheCurrentShowEndsItAndAStalePresenterIsIgnored() throws Exception {
        register("Full", true, -1);
        writeSettings("resume", "\"networks\":[{\"net\":\"Full\",\"label\":\"\",\"settings\":\"{}\"}],\"interCpm\":[1.0]", "");
        AdManager manager = build("resume", 2);
        manager.showAd(Robolectric.buildActivity(Activity.class).setup().get(), callback);
        idle();
        AdContentPresenter shown = AdContentPresenter.current;
        // This presenter is not the current one, so running its resume task must leave the current
        // show alone.
        new TargetRunnable(new AdContentPresenter(manager.interstitialMediator, callback), 17).run();
        assertSame(shown, AdContentPresenter.current);

        // BigoAdapterUtils.scheduleContentResume posts this after 2 s (its API 33 package lookup
        // is not in Robolectric, so the task runs here directly).
        new TargetRunnable(shown, 17).run();
        idle();
        // The current presenter's task ends the show and reports it to the callback as a failed
        // show.
        assertNull(AdContentPresenter.current);
        assertEquals(List.of("Internal error"), failures);
    }

    @Test
    public void aDestroyedBannerViewDisposesItsAgent() throws Exception {
        register("Banner", true, -1);
        writeSettings("destroy", "\"networks\":[{\"net\":\"Banner\",\"label\":\"\",\"settings\":\"{}\"}],\"bannerCpm\":[1.0]", "");
        AdManager manager = build("destroy", 1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CASBannerView banner = new CASBannerView(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(banner);
        banner.setManager(manager);
        idle();
        MediationAdBase agent = banner.currentAd.agent;
        // The status stays 3 through destroy itself; only after idle runs the posted release does
        // it become 0 and the content listener clear.
        assertEquals(3, agent.getStatusCode());
        banner.destroy();
        assertEquals(3, agent.getStatusCode());
        idle();
        assertEquals(0, agent.getStatusCode());
        assertNull(agent.getContentListener$com_velvovik_sdk_android());
    }

    /** Builds a manager whose settings hold no ipAddress, then waits until its lookup, which runs on a background thread, is done. */
    private static void lookUp(String id, BooleanSupplier done) throws Exception {
        // Both addresses are cleared first, so one lookup's result cannot be mistaken for an
        // earlier one.
        ServiceLocator.userData.ipv4 = null;
        ServiceLocator.userData.ipv6 = null;
        // The later key wins, so these settings hold no ipAddress.
        writeSettings(id, "\"networks\":[]", "\"ipAddress\":null");
        build(id, 2);
        // Polls up to 1000 rounds of 5 ms, about 5 s; if the lookup never finishes, the loop just
        // ends and the caller's assertion fails.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) Thread.sleep(5);
    }

    /**
     * True once the SDK has logged the exact message for an answer that is neither kind of
     * address.
     */
    private static boolean invalidIpLogged() {
        return getLogsForTag("CAS.AI").stream().anyMatch(log -> log.msg.equals("Invalid ip: 'unknown'"));
    }

    @Test
    public void settingsWithoutAnAddressLookItUpAsIpv4OrIpv6OrLogAnInvalidIp() throws Exception {
        List<String> answers = new ArrayList<>(List.of("203.0.113.7\n", "2001:db8::1\n", "unknown\n"));
        // Port 0 lets the system pick a free port, and the lookup URL is then built from the port
        // actually bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Each request takes the next answer, so the three builds below get an IPv4 address,
            // an IPv6 address and an unparseable word, in that order.
            byte[] body = answers.remove(0).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        UserData.ipLookupUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        UserData data = ServiceLocator.userData;

        lookUp("ipv4", () -> data.ipv4 != null);
        assertEquals("203.0.113.7", data.ipv4);
        lookUp("ipv6", () -> data.ipv6 != null);
        assertEquals("2001:db8::1", data.ipv6);
        // The IPv6 answer fills only ipv6, so ipv4 stays null from the clearing in lookUp.
        assertNull(data.ipv4);
        lookUp("noip", MergedRunnablesTest::invalidIpLogged);
        assertTrue(invalidIpLogged());
        // An invalid answer sets neither address.
        assertNull(data.ipv4);
        assertNull(data.ipv6);
        server.stop(0);
    }
}
