// Stand-in for IronSource (an ad service): LevelPlay's static API. A load answers at once with an ad whose revenue is bidPrice per thousand impressions, or no fill for an ad unit in refusedAdUnits or a bidPrice under the unit's floor; full-screen ads show as a coloured view (a click on it is a click) with a close button, banners as a coloured area; each shown ad reports its impression's revenue. The demand-only calls are compile-only.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IronSource {
    public enum AD_UNIT { BANNER, INTERSTITIAL, REWARDED_VIDEO, NATIVE_AD }

    public static final Set<AD_UNIT> refusedAdUnits = EnumSet.noneOf(AD_UNIT.class);
    public static double bidPrice = 1.0;
    public static Boolean consent;
    public static final Map<String, String> metaData = new HashMap<>();
    private static final Map<AD_UNIT, Double> floors = new EnumMap<>(AD_UNIT.class);
    private static final List<ImpressionDataListener> impressionListeners = new ArrayList<>();
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoManualListener rewardedListener;
    private static AdInfo interstitial;
    private static AdInfo rewarded;

    public static void init(Context context, String appKey, InitializationListener listener, AD_UNIT... units) {
        // This calls back at once and ignores the app key and the ad units, while the real init
        // finishes in the background.
        listener.onInitializationComplete();
    }

    public static void setConsent(boolean consent) {
        IronSource.consent = consent;
    }

    public static void setMetaData(String key, String value) {
        metaData.put(key, value);
    }

    public static void setWaterfallConfiguration(WaterfallConfiguration configuration, AD_UNIT unit) {
        floors.put(unit, configuration.floor);
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        impressionListeners.add(listener);
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionListeners.remove(listener);
    }

    /** The ad of a load, or null for no fill. */
    private static AdInfo fill(AD_UNIT unit) {
        Double floor = floors.get(unit);
        if (refusedAdUnits.contains(unit) || bidPrice < (floor == null ? 0.0 : floor)) return null;
        return new AdInfo("ironsource", unit.name().toLowerCase(), bidPrice / 1000, "BID");
    }

    private static IronSourceError noFill() {
        return new IronSourceError(509, "No ads to show");
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static void impression(String adUnit, AdInfo info) {
        for (ImpressionDataListener listener : new ArrayList<>(impressionListeners)) {
            listener.onImpressionSuccess(new ImpressionData(adUnit, info.getAdNetwork(), info.getInstanceId(),
                    info.getRevenue(), info.getPrecision()));
        }
    }

    private static void showScreen(Activity activity, Runnable click, Runnable close) {
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.rgb(156, 39, 176));
        screen.setOnClickListener(v -> click.run());
        Button button = new Button(activity);
        button.setText("Close");
        button.setOnClickListener(v -> {
            ((ViewGroup) screen.getParent()).removeView(screen);
            close.run();
        });
        screen.addView(button);
        activity.addContentView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        // The answer comes on the main thread's next turn with no network request, while the real
        // load fetches an ad over the network and can fail for other reasons than no fill.
        post(() -> {
            interstitial = fill(AD_UNIT.INTERSTITIAL);
            if (interstitial == null) interstitialListener.onAdLoadFailed(noFill());
            else interstitialListener.onAdReady(interstitial);
        });
    }

    public static boolean isInterstitialReady() {
        return interstitial != null;
    }

    public static void showInterstitial(Activity activity) {
        // There is no ready check here: with no ad loaded, the listener gets null info and the
        // screen still shows, while the real SDK reports onAdShowFailed.
        AdInfo info = interstitial;
        LevelPlayInterstitialListener listener = interstitialListener;
        interstitial = null;
        showScreen(activity, () -> listener.onAdClicked(info), () -> listener.onAdClosed(info));
        listener.onAdOpened(info);
        impression("interstitial", info);
        listener.onAdShowSucceeded(info);
    }

    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener listener) {
        rewardedListener = listener;
    }

    public static void loadRewardedVideo() {
        post(() -> {
            rewarded = fill(AD_UNIT.REWARDED_VIDEO);
            if (rewarded == null) rewardedListener.onAdLoadFailed(noFill());
            else rewardedListener.onAdReady(rewarded);
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewarded != null;
    }

    /** The close button rewards, then closes. */
    public static void showRewardedVideo(Activity activity) {
        // As with interstitials, there is no ready check, so a show with no ad loaded passes null
        // info, while the real SDK reports onAdShowFailed.
        AdInfo info = rewarded;
        LevelPlayRewardedVideoManualListener listener = rewardedListener;
        Placement placement = new Placement("DefaultRewardedVideo");
        rewarded = null;
        showScreen(activity, () -> listener.onAdClicked(placement, info), () -> {
            listener.onAdRewarded(placement, info);
            listener.onAdClosed(info);
        });
        listener.onAdOpened(info);
        impression("rewarded_video", info);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /** A loaded banner reports its impression when it is attached to a window. */
    public static void loadBanner(IronSourceBannerLayout layout) {
        post(() -> {
            AdInfo info = fill(AD_UNIT.BANNER);
            if (layout.destroyed) return;
            if (info == null) {
                layout.listener.onAdLoadFailed(noFill());
                return;
            }
            layout.setBackgroundColor(Color.rgb(156, 39, 176));
            layout.setOnClickListener(v -> layout.listener.onAdClicked(info));
            layout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    impression("banner", info);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            layout.listener.onAdLoaded(info);
        });
    }

    public static void destroyBanner(IronSourceBannerLayout layout) {
        // This only marks the layout, so that a pending load ends without callbacks, while the
        // real call also tears the banner down.
        layout.destroyed = true;
    }

    public static ISDemandOnlyBannerLayout createBannerForDemandOnly(Activity activity, ISBannerSize size) {
        return new ISDemandOnlyBannerLayout(activity);
    }

    /**
     * The demand-only calls do nothing and the ready checks always give false, so their listeners
     * are never called, while the real SDK loads and shows ads per instance id.
     */
    public static void loadISDemandOnlyBanner(Activity activity, ISDemandOnlyBannerLayout layout, String instanceId) {
    }

    public static void destroyISDemandOnlyBanner(String instanceId) {
    }

    public static boolean isISDemandOnlyInterstitialReady(String instanceId) {
        return false;
    }

    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener listener) {
    }

    public static void loadISDemandOnlyInterstitial(Activity activity, String instanceId) {
    }

    public static void showISDemandOnlyInterstitial(String instanceId) {
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        return false;
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
    }

    public static void loadISDemandOnlyRewardedVideo(Activity activity, String instanceId) {
    }

    public static void showISDemandOnlyRewardedVideo(String instanceId) {
    }
}
