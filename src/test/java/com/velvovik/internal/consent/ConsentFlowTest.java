/*
 * Exercises the consent flow that runs before ads load: the SDK's own dialog, the UMP form,
 * offline retries, and the cases where no form can be shown. Each run writes settings with one
 * network, the flow status and the region, then builds a manager with a ConsentFlow whose listener
 * collects result codes and whose init listener stores the AdResult. setUp clears the static
 * consent state held by ServiceLocator, the consent manager, the UMP stub and the test device
 * list, then makes a fresh activity. The first test calls it again midway to start over. Choices
 * are made by tapping views at their centre or by clicking UMP dialog buttons.
 */
package com.velvovik.internal.consent;

import static com.velvovik.SdkTestSupport.idle;
import static com.velvovik.SdkTestSupport.idleFor;
import static com.velvovik.SdkTestSupport.register;
import static com.velvovik.SdkTestSupport.requests;
import static com.velvovik.SdkTestSupport.writeSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import ads.AdResult;
import ads.ConsentFlow;
import ads.ManagerBuilder;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.velvovik.SdkTestSupport;
import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.services.ServiceLocator;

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
public class ConsentFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> codes = new ArrayList<>();
    private Activity activity;
    private AdResult init;

    @Before
    public void setUp() {
        SdkTestSupport.reset();
        // A new application per test: the IAB strings are read from its preferences.
        BigoAdapterUtils.preferencesRef = null;
        // These are static and carry over between tests and between runs in one test; a stored
        // choice would let a run answer without a form, as the given run below shows.
        ServiceLocator.userSettings.consentStatus = 0;
        ServiceLocator.userSettings.optOutStatus = 0;
        // Drops any flow left running from an earlier test.
        ServiceLocator.consentManager.currentTask = null;
        UserMessagingPlatform.getConsentInformation(app).status = ConsentInformation.ConsentStatus.UNKNOWN;
        config.AdSettings.settings.testDeviceIds.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Builds a manager of this id whose settings give the flow status and region, asking for a flow. */
    private void run(String id, int flowStatus, String region, Activity activity) throws Exception {
        // One network named Net with an interstitial floor, so after consent the load asks Net
        // once, which requests records.
        writeSettings(id, "\"networks\":[{\"net\":\"Net\",\"label\":\"\",\"settings\":\"{}\"}],\"interCpm\":[1.0]",
                "\"consentFlowStatus\":" + flowStatus + ",\"consentRegion\":\"" + region + "\"");
        // activity may be null, which leaves the SDK to pick one, as the offline and picked runs
        // do.
        ConsentFlow flow = new ConsentFlow();
        flow.activity = activity;
        flow.listener = codes::add;
        new ManagerBuilder().withCasId(id).withAdTypes(2).withConsentFlow(flow)
                .withInitListener(result -> init = result).build(app);
        idle();
    }

    /** Touches the middle of the view on the laid-out sheet, as a user would. */
    private static void tap(View view) {
        // Sends a down and then an up at the view's centre through the root view, so the touch
        // goes through hit testing on the laid-out sheet; a view at 100,200 sized 80 by 40 is
        // touched at 140,220.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        idle();
    }

    private SharedPreferences adsPreferences() {
        return app.getSharedPreferences("com.cleversolutions.ads.file", 0);
    }

    @Test
    public void theBuiltInDialogSavesTheChoiceAndThenTheAdsLoad() throws Exception {
        register("Net", true, -1);
        run("accept", 1, "gdpr", activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConsentDialog);
        assertTrue(dialog.isShowing());
        // Loading waits for the user's choice.
        assertNull(init);
        assertTrue(requests.isEmpty());

        // Accepting in a GDPR region answers code 3 and stores privacy_gdpr 1 and privacy_ccpa 2;
        // only then does init arrive and Net get asked.
        tap(dialog.findViewById(R.id.consent_accept));
        assertFalse(dialog.isShowing());
        assertEquals(List.of(3), codes);
        assertEquals(1, adsPreferences().getInt("privacy_gdpr", 0));
        assertEquals(2, adsPreferences().getInt("privacy_ccpa", 0));
        assertFalse(init.consentRequired);
        assertEquals(List.of("Net"), requests);

        // As on a new install: the Options choice in a CCPA region.
        adsPreferences().edit().clear().commit();
        // Resets the static consent state and makes a new activity for the second run.
        setUp();
        run("options", 1, "ccpa", activity);
        dialog = ShadowDialog.getLatestDialog();
        TextView options = dialog.findViewById(R.id.consent_options);
        // In a CCPA region the options view shows the do-not-sell string, and tapping it stores
        // the values the other way round: gdpr 2, ccpa 1.
        assertEquals(app.getString(R.string.cas_consent_do_not_sell), options.getText().toString());
        tap(options);
        assertFalse(dialog.isShowing());
        assertEquals(List.of(3, 3), codes);
        assertEquals(2, adsPreferences().getInt("privacy_gdpr", 0));
        assertEquals(1, adsPreferences().getInt("privacy_ccpa", 0));
    }

    @Test
    public void theUmpFormShowsInsteadAndItsIabStringsSetTheFlags() throws Exception {
        // Test mode with flow status 2 shows the UMP form as an AlertDialog instead of the
        // built-in dialog.
        ServiceLocator.testMode = true;
        run("ump", 2, "gdpr", activity);
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of(3), codes);
        // The positive button gives consentStatus 1 through the IAB strings, and the SDK's own
        // privacy_gdpr key is never written.
        assertEquals(1, ServiceLocator.userSettings.consentStatus);
        assertFalse(adsPreferences().contains("privacy_gdpr"));

        // Out of test mode the debug geography comes from the test devices.
        ServiceLocator.testMode = false;
        config.AdSettings.settings.testDeviceIds.add("device");
        // The UMP status and consentStatus are reset so the second run asks again; its negative
        // button then gives consentStatus 2.
        UserMessagingPlatform.getConsentInformation(app).status = ConsentInformation.ConsentStatus.UNKNOWN;
        ServiceLocator.userSettings.consentStatus = 0;
        run("umpdevice", 2, "gdpr", activity);
        form = (AlertDialog) ShadowDialog.getLatestDialog();
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(List.of(3, 3), codes);
        assertEquals(2, ServiceLocator.userSettings.consentStatus);
    }

    @Test
    public void anUmpUpdateFailingOfflineOnAPickedActivityIsAskedAgainEveryTenSecondsUntilTheFormShows() throws Exception {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network the UMP update fails, and the null activity leaves the SDK to
        // pick one.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ServiceLocator.testMode = true;
        run("offline", 2, "gdpr", null);
        idleFor(9000);
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Back online, the form shows within the next 10000 ms; codes stays empty because no
        // choice has been made yet.
        idleFor(10000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(codes.isEmpty());
    }

    @Test
    public void flowsThatCannotShowAnswerWithoutAFormAndOneOnAGonePickedActivityWaitsForTheNext() throws Exception {
        run("open", 1, "gdpr", activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A second run while the first dialog is open answers 13 at once and leaves that dialog in
        // place.
        run("second", 1, "gdpr", activity);
        assertEquals(List.of(13), codes);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // Accepting gives the first run's code 3.
        tap(dialog.findViewById(R.id.consent_accept));

        // Consent is given now, so no form is needed.
        run("given", 1, "gdpr", activity);
        assertEquals(List.of(13, 3, 4), codes);
        // The given run answered 4 without a new dialog, so the latest dialog is still the first
        // one.
        assertSame(dialog, ShadowDialog.getLatestDialog());

        // A given activity that is finishing ends the flow with 12; on one the SDK picked, which is
        // finishing, the form waits for the next activity.
        ServiceLocator.userSettings.consentStatus = 0;
        activity.finish();
        run("finished", 1, "gdpr", activity);
        run("picked", 1, "gdpr", null);
        // After 1000 ms the picked run has still reported nothing and shown no dialog.
        idleFor(1000);
        assertEquals(List.of(13, 3, 4, 12), codes);
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // A new activity coming up lets the waiting form show on it; accepting there gives the
        // picked run's 3.
        Robolectric.buildActivity(Activity.class).setup();
        idle();
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.consent_accept));
        assertEquals(List.of(13, 3, 4, 12, 3), codes);
    }
}
