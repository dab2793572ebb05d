/*
 * Decides whether and how a full-screen ad is shown, then cleans up after it. show picks an
 * activity and refuses to show if another presenter started within the last 10 seconds or the app
 * is paused. Otherwise it presents, in order of preference, a preloaded agent, a test-mode
 * waterfall, a redirect of rewarded shows to the interstitial mediator, or a last-page loader, and
 * failing all of these it reports why nothing was shown. presentAgent makes this presenter the
 * static current one and schedules the show. The close path (onAgentAttached) and onError act only
 * for the current presenter: reset clears the shared static state and runs queued events, then
 * finishAgent disposes the agent and reloads the unit.
 */
package com.velvovik.internal.content;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AdShowOrFailTask;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.bidding.BiddingAuction;
import com.velvovik.internal.consent.CallbackTask;
import com.velvovik.internal.impl.AdManager;
import com.velvovik.internal.integration.IntegrationRequest;
import com.velvovik.internal.integration.WaterfallRequest;
import com.velvovik.internal.lastpagead.LastPageAdLoader;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.mediation.MediationRequestContext;
import com.velvovik.internal.mediation.NetworkInfoImpl;
import com.velvovik.internal.mediation.WaterfallController;
import com.velvovik.internal.services.AnalyticsSettings;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.internal.services.ServiceTimeout;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.sdk.base.CallbackList;
import com.velvovik.sdk.base.Cancellable;
import com.velvovik.sdk.base.TaskScheduler;

import config.AdSettings;

import kotlin.jvm.internal.Intrinsics;

import ads.AdCallback;
import ads.AdType;
import ads.PageAd;


import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

public final class AdContentPresenter extends BaseAdContent {

    /**
     * Only onAgentAttached writes this, and only for interstitial units, storing the wall-clock
     * milliseconds of the close.
     */
    public static final AtomicLong lastShownTime = new AtomicLong();
    /**
     * The presenter whose agent is on screen, shared by all presenters. presentAgent sets it and
     * reset clears it. show reads its showStartTime to block overlapping shows.
     */
    public static AdContentPresenter current;
    /**
     * reset cancels this task and then clears it.
     */
    public static Cancellable timeoutTask;

    /**
     * Runnables queued against this presenter. reset runs each one once.
     */
    public final CallbackList events = new CallbackList();
    public int showMode;
    /**
     * Set at the start of show, before any skip checks. It only matters once this presenter
     * becomes current, when it opens the 10-second overlap window.
     */
    public long showStartTime;
    public MediationAdBase agent;

    public AdContentPresenter(MediationRequest controller, AdCallback listener) {
        super(controller, listener);
        Intrinsics.checkNotNullParameter(controller, "controller");
    }

    /** The manager's show mode, which presentAgent passes to the scheduler. */
    public final int getShowMode() {
        return showMode;
    }

    public final void setShowMode(int mode) {
        showMode = mode;
    }

    @Override
    public final void onError(MediationAdBase agent, Throwable error) {
        Intrinsics.checkNotNullParameter(agent, "agent");
        super.onError(agent, error);

        // A presenter that was reset or replaced must not touch the shared state, so its callbacks
        // are dropped.
        if (!Intrinsics.areEqual(this, current)) {
            return;
        }

        agent.warning("Show failed: " + error);
        agent.setErrorDelay(String.valueOf(error.getMessage()), 30, -1);
        // reset clears current before the retry below, so the retry's show is not refused by the
        // 10-second overlap check against this failed presenter.
        reset();

        trackEvent("Fail:" + error, agent);

        // Only Exception subclasses count as crashes. Other Throwables still fail and retry, but
        // are not reported to the unit.
        if (error instanceof Exception) {
            adUnit.onAdCrashed(agent, error);
        }

        finishAgent(agent);

        // Retries with a new presenter that keeps showMode, which presentAgent passes to the
        // scheduler. Passing null makes show look up the activity again.
        AdContentPresenter retry = new AdContentPresenter(adUnit, callback);
        retry.showMode = showMode;
        retry.show(null);
    }

    @Override
    public final void onAgentAttached(MediationAdBase agent) {
        Intrinsics.checkNotNullParameter(agent, "agent");
        if (!Intrinsics.areEqual(this, current)) {
            return;
        }

        // Pushes the service timeout's end time 10 seconds past the close.
        ServiceTimeout serviceTimeout = ServiceLocator.serviceTimeout;
        if (serviceTimeout != null) {
            serviceTimeout.endTime = System.currentTimeMillis() + 10000;
        }

        if (adUnit.type == AdType.Interstitial) {
            lastShownTime.set(System.currentTimeMillis());
        }

        reset();

        // Callback code 1 (completed) is posted only when bit 4 of state is set or the unit is an
        // interstitial. Code 2 (closed) follows in every case.
        if ((state & 4) == 4 || adUnit.type == AdType.Interstitial) {
            agent.log("Completed");
            new CallbackTask(callback).postCallback(1, kotlin.Unit.INSTANCE);
        }

        agent.log("Closed");
        trackEvent("Closed", agent);
        new CallbackTask(callback).postCallback(2, kotlin.Unit.INSTANCE);

        finishAgent(agent);
    }

    /**
     * Posts callback code 3 with the text for code. The analytics event is logged only when
     * message is non-null and flag 0x10 is set, so a null message notifies the callback alone.
     */
    public final void reportShowSkipped(int code, String message) {
        String error = BigoAdapterUtils.getErrorMessage(code);
        new CallbackTask(callback).postCallback(3, error);
        if (message != null) {
            AnalyticsSettings settings = ServiceLocator.analytics;
            String adType = adUnit.type.name();
            // Analytics event for skipped shows, only when enabled in the settings flags
            if ((settings.flags & 0x10) == 16) {
                Bundle bundle = new Bundle();
                bundle.putString("ad", adType);
                bundle.putString("action", "ShowSkipped");
                bundle.putString("msg", message);
                settings.logEvent("CAS_Fail", bundle);
            }
        }
    }

    public final void show(Activity activity) {
        AdManager manager = adUnit.manager;
        if (manager == null) {
            return;
        }
        // An explicit activity is stored weakly on the unit for later calls. With null, the unit's
        // context is used if it is an Activity, otherwise the current activity, and the show is
        // skipped if neither exists.
        if (activity != null) {
            adUnit.contextRef.value = new WeakReference<>(activity);
        } else {
            Context context = adUnit.getContext();
            if (!(context instanceof Activity)) {
                context = null;
            }
            activity = (Activity) context;
            if (activity == null) {
                activity = ServiceLocator.contextService.getCurrentActivity();
                if (activity == null) {
                    BigoAdapterUtils.logMessage(adUnit.getTypeName(), ": Activity to present ads are lost", Log.ERROR, "CAS.AI");
                    reportShowSkipped(0, "NoContext");
                    return;
                }
            }
        }

        long now = System.currentTimeMillis();
        showStartTime = now;

        AdContentPresenter displayingAd = current;
        if (displayingAd != null) {
            // Example: the current presenter started at 1000 ms. At now = 9000, 11000 >= 9000, so
            // this show is skipped with 2002. At now = 12000 the old presenter is notified with a
            // null message (callback only), and this show goes ahead.
            if (displayingAd.showStartTime + 10000 >= now) {
                MediationAdBase shownAgent = displayingAd.agent;
                reportShowSkipped(2002, "Displayed:" + (shownAgent != null ? shownAgent.getNetwork() : null));
                return;
            }
            String message = "Visible ads skipped after timeout: " + (now - displayingAd.showStartTime);
            Log.println(Log.ERROR, "CAS.AI", adUnit.getTypeName() + ": " + message);
            displayingAd.reportShowSkipped(0, null);
        }

        if (ServiceLocator.isPaused()) {
            reportShowSkipped(2003, "AppPaused");
            return;
        }

        // A preloaded agent takes priority over every fallback below.
        MediationAdBase preloaded = adUnit.getHighestUnit();
        if (preloaded != null) {
            presentAgent(preloaded, activity);
            return;
        }

        if (ServiceLocator.testMode) {
            IntegrationRequest integrationRequest = new IntegrationRequest(activity, manager);
            MediationAdBase agent = new WaterfallRequest(
                    integrationRequest, adUnit.waterfallManager,
                    new NetworkInfoImpl("LastPage", !ServiceLocator.connectivity.isAvailable() ? "NoNet" : "WithNet", 12)
            );
            presentAgent(agent, activity);
            return;
        }

        // Rewarded shows go to the interstitial mediator unless allowInterForRewarded is exactly FALSE.
        // A null value also redirects.
        if (adUnit.type == AdType.Rewarded
                && !Intrinsics.areEqual(AdSettings.settings.allowInterForRewarded, Boolean.FALSE)) {
            // The callback is handed to the interstitial mediator's presenter, so rewarded
            // listeners receive interstitial events. This presenter never becomes current.
            AdContentPresenter retry = new AdContentPresenter(manager.interstitialMediator, callback);
            retry.showMode = this.showMode;
            retry.show(activity);
            return;
        }

        WaterfallController waterfallManager = adUnit.waterfallManager;
        BiddingAuction biddingAuction = adUnit.biddingManager;

        PageAd lastPage = manager.lastPage;
        if (lastPage != null) {
            MediationAdBase agent = new LastPageAdLoader(
                    lastPage, waterfallManager,
                    new NetworkInfoImpl("LastPage", !ServiceLocator.connectivity.isAvailable() ? "NoNet" : "WithNet", 12)
            );
            presentAgent(agent, activity);
            return;
        }

        // reset runs first so queued events fire, and in loading mode 5 the unit gets its 1001
        // rejection, before the skip reason is reported.
        reset();
        // Reason selection: with no units configured, 6 NoConfig. With the waterfall exhausted and
        // bidding idle, 2 NoNet when offline, otherwise 1001 NoFill. Anything else means ads are
        // still loading, which reports 1001 Loading.
        if (waterfallManager.units.length == 0 && biddingAuction.units.length == 0) {
            reportShowSkipped(6, "NoConfig");
        } else if (waterfallManager.isExhausted() && biddingAuction.isIdle()) {
            if (!ServiceLocator.connectivity.isAvailable()) {
                reportShowSkipped(2, "NoNet");
            } else {
                reportShowSkipped(1001, "NoFill");
            }
        } else {
            reportShowSkipped(1001, "Loading");
        }
        // With no agent, this only triggers the unit reload, except in loading mode 5.
        finishAgent(null);
    }

    public final void presentAgent(MediationAdBase agent, Activity activity) {
        // Becoming current must happen before the scheduled show, because the agent's callbacks to
        // this presenter are ignored unless it is current.
        current = this;
        this.agent = agent;
        trackEvent("TryShow", agent);
        agent.log("Try show", true);
        agent.setStatusCode(0);
        agent.setContentListener$com_velvovik_sdk_android(this);

        TaskScheduler.schedule(showMode, new AdShowOrFailTask(agent, activity, 13));
    }

    /**
     * Disposes the agent and hands it back to its manager. Unless loading mode is 5, the unit is
     * then reset and reloaded for the next show.
     */
    public final void finishAgent(MediationAdBase agent) {
        // A null agent, as on the no-ad path of show, skips disposal and goes straight to the
        // reload check.
        if (agent != null) {
            BigoAdapterUtils.disposeSafely(agent);
            MediationRequestContext manager = agent.getManager();
            if (manager != null) {
                manager.notifyStatusChanged(agent);
            }
        }
        if (AdSettings.settings.getLoadingMode() != 5) {
            adUnit.resetAd();
            adUnit.load();
        }
    }

    public final void reset() {
        current = null;
        this.agent = null;

        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
        timeoutTask = null;

        // Take all pending events and run each one once
        CallbackList.Node pending = this.events.head;
        this.events.head = null;
        while (pending != null) {
            CallbackList.Node node = pending;
            pending = pending.next;
            try {
                ((Runnable) node.value).run();
            } catch (Throwable error) {
                Log.e("CAS", "From event", error);
            }
        }

        // With loading mode 5 there is no reload in finishAgent. The unit gets a 1001 load failure
        // instead.
        if (AdSettings.settings.getLoadingMode() != 5) {
            return;
        }
        adUnit.onModelRejected(1001, (byte) 3);
    }
}
