package androidx.activity;

import static com.velvovik.SdkTestSupport.idle;
import static com.velvovik.SdkTestSupport.register;
import static com.velvovik.SdkTestSupport.writeSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.AdCallback2;
import ads.ManagerBuilder;

import com.cleversolutions.ads.android.CASBannerView;
import com.velvovik.SdkTestSupport;
import com.velvovik.internal.content.AdContentPresenter;
import com.velvovik.internal.impl.AdManager;
import com.velvovik.mediation.MediationAdBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's cases of the merged runnables j_2 (17: resume of a show) and e_2 (20: banner release); BiddingNetworksTest covers e_2 23 (bid expiry). */
@RunWith(RobolectricTestRunner.class)
public class MergedRunnablesTest {
    private final List<String> failures = new ArrayList<>();
    private final AdCallback2 callback = new AdCallback2() {
        @Override
        public void onShowFailed(String message) {
            failures.add(message);
        }
    };

    @Before
    public void setUp() {
        SdkTestSupport.reset();
    }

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
        new j_2(new AdContentPresenter(manager.interstitialMediator, callback), 17).run();
        assertSame(shown, AdContentPresenter.current);

        // BigoAdapterUtils.scheduleContentResume posts this after 2 s (its API 33 package lookup
        // is not in Robolectric, so the task runs here directly).
        new j_2(shown, 17).run();
        idle();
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
        assertEquals(3, agent.getStatusCode());
        banner.destroy();
        assertEquals(3, agent.getStatusCode());
        idle();
        assertEquals(0, agent.getStatusCode());
        assertNull(agent.getContentListener$com_velvovik_sdk_android());
    }

}
