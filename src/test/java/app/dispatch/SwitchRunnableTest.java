/*
 * Checks four SDK tasks, driven through SwitchRunnable or through real objects. A banner whose
 * view crashes on resume is banned from its waterfall. The activity tracker follows creations and
 * destructions. A native media URI is decoded into an ImageView. An adapter's init result reaches
 * its listeners. Each test runs on Robolectric's main looper, idling it or advancing its clock so
 * posted and delayed work completes.
 */
package app.dispatch;

import static com.velvovik.SdkTestSupport.idle;
import static com.velvovik.SdkTestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.velvovik.SdkTestSupport.writeSettings;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.ManagerBuilder;

import com.cleversolutions.ads.android.CASBannerView;
import com.velvovik.internal.impl.AdManager;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.internal.mediation.NoRequestUnit;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.BannerAdBase;
import com.velvovik.mediation.MediationAdRequest;

import com.velvovik.SdkTestSupport;
import com.velvovik.internal.services.ActivityProvider;
import com.velvovik.mediation.MediationInitListener;
import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.mediation.NativeAdAssets;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The SDK's cases of the merged runnable: 19 banner crash, 20 activity tracking, 21 image loading, 22 adapter init result. */
@RunWith(RobolectricTestRunner.class)
public class SwitchRunnableTest {
    @Before
    public void setUp() {
        SdkTestSupport.reset();
    }

    /** A network whose banner loads and then throws when the view shows it. */
    public static final class CrashingNetwork extends MediationNetworkAdapter {
        public CrashingNetwork() {
            super("Crash");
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
            // Reports success at once, so the banner request follows without waiting on init.
            onInitialized(null, 0);
        }

        @Override
        public BannerAdBase initBanner(NetworkInfo info, ads.AdSize size) {
            return new BannerAdBase("banner") {
                final View view = new View(RuntimeEnvironment.getApplication());

                @Override
                public View getView() {
                    return view;
                }

                @Override
                public void requestAd() {
                    // Loads synchronously, so the only failure the SDK meets is the exception from
                    // resume, whose message becomes the unit's error.
                    onAdLoaded();
                }

                @Override
                public void resume() {
                    throw new IllegalArgumentException("crash");
                }
            };
        }
    }

    @Test
    public void aBannerThatCrashesWhenShownIsBannedFromTheWaterfall() throws Exception {
        // Put straight into the registry's cache, so getAdapter returns it without reflection.
        ServiceLocator.networks.adapters.put("Crash", new CrashingNetwork());
        writeSettings("crash", "\"networks\":[{\"net\":\"Crash\",\"label\":\"\",\"settings\":\"{}\"}],\"bannerCpm\":[1.0]", "");
        AdManager manager = (AdManager) new ManagerBuilder().withCasId("crash").withAdTypes(1).build(RuntimeEnvironment.getApplication());
        idle();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CASBannerView banner = new CASBannerView(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(banner);
        banner.setManager(manager);
        idle();
        // The waterfall's only unit has been replaced by one that makes no requests and carries
        // the exception's message.
        MediationAdRequest unit = manager.getPlacements().values().iterator().next().waterfallManager.units[0];
        assertTrue(unit instanceof NoRequestUnit);
        assertEquals("crash", unit.getError());
    }

    @Test
    public void aDestroyedActivityLeavesTheTrackerAndTheNewestSurvivorIsCurrent() {
        ActivityProvider provider = new ActivityProvider();
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        // The second activity is never passed to register yet becomes current, so after one
        // register the provider follows later activities on its own.
        provider.register(first.get());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), provider.getCurrentActivity());
        second.pause().stop().destroy();
        // Destroying the newest activity drops it from the tracked list and hands current back to
        // the older one.
        assertSame(first.get(), provider.getCurrentActivity());
        assertEquals(1, provider.activities.size());
        first.pause().stop().destroy();
        // With every tracked activity destroyed, no activity is current.
        assertNull(provider.getCurrentActivity());
    }

    @Test
    public void aNativeAdMediaUriIsLoadedIntoItsImageView() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "media.png");
        // A 24 by 16 image on disk; the width check below proves the bitmap came from this file.
        ImageIO.write(new BufferedImage(24, 16, BufferedImage.TYPE_INT_RGB), "png", file);
        NativeAdAssets assets = new NativeAdAssets() { };
        assets.mediaUri = Uri.fromFile(file);
        ImageView view = (ImageView) assets.createMediaView(RuntimeEnvironment.getApplication());
        // Loading finishes off the main thread, so this waits up to 500 rounds of 10 ms, about 5
        // s, idling the looper each round to run the posted result.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(24, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aFailedAdapterInitIsReportedKeptAndRetriedAfter30Seconds() {
        MediationNetworkAdapter adapter = SdkTestSupport.register("Retry", true, -1);
        List<Integer> told = new ArrayList<>();
        // Records the adapter's state each time a listener is told.
        MediationInitListener listener = a -> told.add(a.getState$com_velvovik_sdk_android());
        adapter.setInitListeners$com_velvovik_sdk_android(new ArrayList<>(List.of(listener)));
        new SwitchRunnable(adapter, "boom", 22).run();
        // The failure is applied inside run itself: state 52 and the message.
        assertEquals(52, adapter.getState$com_velvovik_sdk_android());
        assertEquals("boom", adapter.getErrorMessage$com_velvovik_sdk_android());
        // Advancing 29 s shows the retry is not due any earlier; so far the listener has heard
        // only the failure.
        idleFor(29000);
        assertEquals(List.of(52), told);
        idleFor(1000);
        idle();
        // At 30 s the retry resets the state to 0, and the same listener, kept after the failure,
        // is told again.
        assertEquals(0, adapter.getState$com_velvovik_sdk_android());
        assertEquals(List.of(52, 0), told);

        adapter.setInitListeners$com_velvovik_sdk_android(new ArrayList<>(List.of(listener)));
        // A null message means success: listeners hear state 0 once more and are then dropped.
        new SwitchRunnable(adapter, null, 22).run();
        assertEquals(List.of(52, 0, 0), told);
        assertNull(adapter.getInitListeners$com_velvovik_sdk_android());
    }
}
