/*
 * Launches the app's activities under Robolectric and acts on them as a user would. It checks
 * screens, started intents, AppMetrica event log lines, saved preferences and where interstitials
 * are asked for. setUp swaps MyApplication.adManager for a RecordingManager, so most tests count
 * ad requests without showing ads. The two banner tests near the end instead reset the SDK and
 * rerun Application.onCreate to serve ads through it.
 */
package app.football.stream.team.live.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdCallback;
import ads.AdInitResult;
import ads.AdType;

import app.football.stream.team.live.tv.activities.MainActivity;
import app.football.stream.team.live.tv.activities.SettingActivity;
import app.football.stream.team.live.tv.activities.WebviewChampActivity;
import app.football.stream.team.live.tv.application.MyApplication;

import com.cleversolutions.ads.android.CASBannerView;
import com.velvovik.adapters.vungle.VungleAdapter;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The app's screens, driven as a user would from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AppTest {
    /** Records where the app asks for an interstitial. */
    static final class RecordingManager implements AdInitResult {
        /**
         * Each showAd call appends its activity here and shows nothing, so a test counts
         * interstitial requests by the size of this list.
         */
        final List<Activity> shows = new ArrayList<>();

        @Override
        public String getId() {
            return "recording";
        }

        @Override
        public void showAd(Activity activity, AdCallback callback) {
            shows.add(activity);
        }

        @Override
        public boolean isTypeEnabled(AdType type) {
            return true;
        }
    }

    private final RecordingManager ads = new RecordingManager();
    private AdInitResult sdkManager;

    @Before
    public void setUp() {
        // Vungle's bids go to this machine, where no bid server listens.
        VungleAdapter.bidUrl = "http://127.0.0.1:8095/bid/t/";
        // Saved before the swap below; MyApplication.adManager is static, so the swap lasts until
        // something assigns it again.
        sdkManager = MyApplication.adManager;
        MyApplication.adManager = ads;
    }

    @After
    public void tearDown() {
        // Purchase state is static and shared, so it is reset for the next test.
        Purchases.getSharedInstance().setEntitlementActive("Pro", false);
        MyApplication.isPurchased = false;
    }

    private static void idle() {
        // Runs every main-looper task that is due now, without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> events() {
        // Tests match whole log messages, so an event check depends on its exact text and JSON
        // payload.
        return ShadowLog.getLogsForTag("AppMetrica").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private MainActivity main() {
        // Takes MainActivity through create, start and resume, then runs what it posted so the
        // league list is bound.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private WebviewChampActivity leaguePage(MainActivity main, int row) {
        // Clicks the given row, takes the intent MainActivity started from it and launches the
        // league page with that intent, so the page gets exactly what a real click sends.
        RecyclerView list = main.findViewById(R.id.leagues);
        list.getChildAt(row).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        WebviewChampActivity page = Robolectric.buildActivity(WebviewChampActivity.class, opened).setup().get();
        idle();
        return page;
    }

    @Test
    public void theMainScreenListsTheLeagues() {
        RecyclerView list = main().findViewById(R.id.leagues);
        // Rows are read through their child views, so the list must already have been laid out by
        // main().
        View first = list.getChildAt(0);
        assertEquals("Premier League", ((TextView) first.findViewById(R.id.name)).getText());
        assertEquals("England", ((TextView) first.findViewById(R.id.details)).getText());
        assertNotNull(((ImageView) first.findViewById(R.id.logo_image)).getDrawable());
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void aLeagueOpensItsPageOrTheNetworkMessageOffline() {
        MainActivity main = main();
        // Row 1 is La Liga: its page header, its scorebat embed URL and its click event all come
        // from that league's data.
        WebviewChampActivity page = leaguePage(main, 1);
        assertEquals("La Liga", ((TextView) page.findViewById(R.id.textViewHeader)).getText());
        assertEquals("https://www.scorebat.com/embed/spain-la-liga/", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(events().contains("Event click_league { \"event_name\":\"La Liga\"}"));

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the app treat the device as offline for the rest of
        // this test.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WebviewChampActivity offline = leaguePage(main, 0);
        assertEquals("No network connection", ((TextView) offline.findViewById(R.id.textViewHeader)).getText());
        assertEquals(View.INVISIBLE, offline.webView.getVisibility());
    }

    @Test
    public void linksLeaveForViewersOrRateOnceThenShowInterstitials() {
        WebviewChampActivity page = leaguePage(main(), 0);
        WebView web = page.webView;
        // A link that leaves scorebat is kept out of the WebView and handed to the system through
        // a view intent.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.youtube.com/watch?v=1"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());

        // The first scorebat embed link opens the rating dialog instead of an interstitial.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.scorebat.com/embed/g/1/");
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertTrue(events().contains("Event show_rating_dialog"));
        assertTrue(ads.shows.isEmpty());

        // The next such link asks for an interstitial and opens no second dialog, so the rating
        // prompt appears once.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.scorebat.com/embed/g/2/");
        assertEquals(1, ads.shows.size());
        assertTrue(rating == ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRatingAbove3LaunchesTheReviewAndLowerOnlyReports() {
        WebviewChampActivity page = leaguePage(main(), 0);
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, "https://www.scorebat.com/embed/g/1/");
        // The threshold is 3: a rating of 5 sends its event and also writes log lines under a
        // second tag, while 2 only sends its event.
        RatingBar bar = ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar);
        bar.setRating(5);
        idle();
        assertTrue(events().contains("Event user_rate_more_3"));
        assertFalse(ShadowLog.getLogsForTag("InAppReview").isEmpty());

        bar.setRating(2);
        idle();
        assertTrue(events().contains("Event user_rate_lower_3"));
    }

    @Test
    public void shareSendsTheAppLink() {
        WebviewChampActivity page = leaguePage(main(), 0);
        // The view with id imageViewReload is the share control on this page.
        page.findViewById(R.id.imageViewReload).performClick();
        Intent share = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only checks that the text carries a link, not which link it is.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://"));
        assertTrue(events().contains("Event share_app"));
    }

    @Test
    public void backOnTheLeaguePageShowsAnInterstitialAndClosesAndVideoCoversTheScreen() {
        WebviewChampActivity page = leaguePage(main(), 0);
        WebChromeClient chrome = shadowOf(page.webView).getWebChromeClient();
        View video = new View(page);
        boolean[] hidden = {false};
        // The flag records whether the page calls back when it hides the full-screen view.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        // The video view goes straight into the window's decor view, over the whole screen, and
        // leaves it on hide.
        assertTrue(decor.indexOfChild(video) >= 0);
        chrome.onHideCustomView();
        assertTrue(decor.indexOfChild(video) < 0);
        assertTrue(hidden[0]);

        // Back asks for one interstitial and finishes the page in the same click.
        page.findViewById(R.id.imageViewBackChamp).performClick();
        assertEquals(1, ads.shows.size());
        assertTrue(page.isFinishing());
    }

    @Test
    public void settingsKeepTextSizeNightModeAndTheme() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SeekBar seekBar = settings.findViewById(R.id.seekBar);
        seekBar.setProgress(8);
        // Text size is read in pixels and divided by scaledDensity to get sp; progress 8 gives 20
        // sp.
        assertEquals(20, settings.valueLabel.getTextSize() / settings.getResources().getDisplayMetrics().scaledDensity, 0.01);
        ((SwitchCompat) settings.findViewById(R.id.switchCompat)).setChecked(true);
        settings.findViewById(R.id.imageViewBack).performClick();
        assertEquals(1, ads.shows.size());
        assertTrue(settings.isFinishing());

        // A fresh activity reads back the saved progress and switch, which proves both were kept
        // on the way out.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        assertEquals(8, ((SeekBar) again.findViewById(R.id.seekBar)).getProgress());
        assertTrue(((SwitchCompat) again.findViewById(R.id.switchCompat)).isChecked());
        RecyclerView grid = again.findViewById(R.id.recycleView);
        assertEquals(12, grid.getAdapter().getItemCount());
        // With no theme saved yet, the first theme's toggle is the checked one.
        ToggleButton current = grid.getChildAt(0).findViewById(R.id.theme_toggle);
        assertTrue(current.isChecked());
        ToggleButton third = grid.getChildAt(2).findViewById(R.id.theme_toggle);
        third.performClick();
        // Picking another theme restarts MainActivity in a new task that clears the old stack, and
        // finishes settings.
        Intent restart = shadowOf(again).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        int newStack = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masked, so other flags on the intent do not affect the check.
        assertEquals(newStack, restart.getFlags() & newStack);
        assertTrue(again.isFinishing());
        int saved = again.getSharedPreferences(again.getString(R.string.my_pref), Context.MODE_PRIVATE)
                .getInt(again.getString(R.string.theme_key), 0);
        // The chosen theme is saved as an int under theme_key in the my_pref preferences.
        assertEquals(2132017579, saved);
        // The league page's bar takes the chosen theme's colour.
        View bar = (View) leaguePage(main(), 0).findViewById(R.id.textViewHeader).getParent();
        assertEquals(0xFF4E342E, ((ColorDrawable) bar.getBackground()).getColor());
    }

    /**
     * Pauses and stops the list as if another screen covered it, flips the switch in settings and
     * leaves by back. It then brings the list back and reports whether its configuration is now in
     * night mode.
     */
    private static boolean nightModeFromSettings(ActivityController<MainActivity> list, boolean on) {
        list.pause().stop();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((SwitchCompat) settings.findViewById(R.id.switchCompat)).setChecked(on);
        settings.findViewById(R.id.imageViewBack).performClick();
        list.restart().resume();
        idle();
        return night(list.get());
    }

    private static boolean night(Activity activity) {
        // Masks out the night bits of uiMode, because a plain comparison of uiMode would also
        // compare its UI type bits.
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void theNightModeSwitchShowsTheScreensInNightColoursFromNowOnUntilItIsOff() {
        // Switching on from settings puts the list that is already open into night colours.
        assertTrue(nightModeFromSettings(Robolectric.buildActivity(MainActivity.class).setup(), true));
        // A new start: only the saved switch may turn AppCompat's night mode on again.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // Rerunning onCreate must restore night mode from the saved switch.
        RuntimeEnvironment.getApplication().onCreate();
        ActivityController<MainActivity> list = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(night(list.get()));
        // Switching off returns the same list to day colours.
        assertFalse(nightModeFromSettings(list, false));
    }

    @Test
    public void proOpensThePaywallUnpaidAndPaidUsersGetNoBannerAndATokenPage() {
        MainActivity main = main();
        // Both the Pro button and the first toolbar menu item open the paywall, and each logs
        // open_paywall, so the count is 2.
        main.findViewById(R.id.buttonPro).performClick();
        assertEquals(PaywallActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        assertEquals(PaywallActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, events().stream().filter("Event open_paywall"::equals).count());

        WebviewChampActivity unpaid = leaguePage(main, 0);
        CASBannerView banner = unpaid.findViewById(R.id.bannerViewCAS);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Activating the entitlement hides a banner already on screen at once, with no new screen.
        Purchases.getSharedInstance().setEntitlementActive("Pro", true);
        assertEquals(View.GONE, banner.getVisibility());

        // onCreate reads the active entitlement and sets isPurchased; the recorder is then
        // assigned again so later asks are still recorded.
        RuntimeEnvironment.getApplication().onCreate();
        MyApplication.adManager = ads;
        assertTrue(MyApplication.isPurchased);
        WebviewChampActivity paid = leaguePage(main, 0);
        // A paid user's league URL has a token query appended.
        assertTrue(shadowOf(paid.webView).getLastLoadedUrl().endsWith("?token=YOUR_SCOREBAT_TOKEN"));
    }

    @Test
    public void adMobServesTheInterstitialOnBackAndTheLeaguePageBanner() {
        // Resetting the SDK and rerunning onCreate replaces the recorder with a manager the app
        // builds, so this test sees ads served by the SDK.
        com.velvovik.SdkTestSupport.reset();
        RuntimeEnvironment.getApplication().onCreate();
        idle();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();
        settings.findViewById(R.id.imageViewBack).performClick();
        idle();
        // Back from settings shows the interstitial as a dialog and still finishes settings.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(settings.isFinishing());
        // The ad's close control is found by its view tag.
        ad.getWindow().getDecorView().findViewWithTag("close").performClick();
        idle();
        assertFalse(ad.isShowing());

        // The league page's banner ends up with one visible child once its bid answers.
        CASBannerView banner = servedBanner(leaguePage(main(), 0));
        assertEquals(1, banner.getChildCount());
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
    }

    private static CASBannerView servedBanner(WebviewChampActivity page) {
        // Polls up to 300 rounds of 10 ms, about 3 s, idling the looper each round so a bid
        // answered in the background gets delivered; a banner still empty after that is returned
        // as it is.
        CASBannerView banner = page.findViewById(R.id.bannerViewCAS);
        // Bids over HTTP answer on a background thread.
        for (int wait = 0; wait < 300 && banner.getChildCount() == 0; wait++) {
            idle();
            android.os.SystemClock.sleep(10);
        }
        idle();
        return banner;
    }

    @Test
    public void theLeaguePageShowsItsWebPageAboveABannerStrip() {
        com.velvovik.SdkTestSupport.reset();
        RuntimeEnvironment.getApplication().onCreate();
        WebviewChampActivity page = leaguePage(main(), 0);
        CASBannerView banner = servedBanner(page);
        ViewGroup column = (ViewGroup) banner.getParent();
        // 50 dp converted to pixels and rounded; at density 1 this is 50.
        int strip = Math.round(50 * page.getResources().getDisplayMetrics().density);
        assertEquals(strip, banner.getHeight());
        // Robolectric's WebView keeps no frame, so its measured height is the space it is given.
        assertEquals(column.getHeight() - column.getChildAt(0).getHeight() - strip, page.webView.getMeasuredHeight());
    }

    @Test
    public void backOnTheMainScreenAsksBeforeExiting() {
        MainActivity main = main();
        // Back on the main screen opens an exit dialog instead of finishing.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // The dialog's first content child holds its buttons: index 1 dismisses the dialog and
        // index 2 exits.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) exit.findViewById(android.R.id.content)).getChildAt(0);
        ((Button) buttons.getChildAt(1)).performClick();
        assertFalse(exit.isShowing());
        main.onBackPressed();
        ViewGroup again = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((Button) again.getChildAt(2)).performClick();
        assertTrue(main.isFinishing());
    }
}
