/*
 * Base for a single ad's lifecycle, kept as bit flags in state: 1 once shown, 2 once an impression
 * is reported, 4 once completed. Shown and impression events are logged, tracked and posted to
 * callback. trackEvent sends analytics events only when the agent's kind is enabled in the
 * analytics flags.
 */
package com.velvovik.internal.content;

import android.os.Bundle;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.consent.CallbackTask;
import com.velvovik.internal.impl.AdManager;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.mediation.NetworkInfoImpl;
import com.velvovik.internal.services.AnalyticsSettings;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.BannerAdBase;
import com.velvovik.mediation.MediationAdBase;

import java.util.Objects;

public abstract class BaseAdContent {

    public int state;

    public final MediationRequest adUnit;
    public ads.AdCallback callback;

    public BaseAdContent(MediationRequest adUnit, ads.AdCallback callback) {
        this.adUnit = adUnit;
        this.callback = callback;
    }

    public void onAgentAttached(MediationAdBase agent) {
    }

    public void onError(MediationAdBase agent, Throwable throwable) {
        // Overwrites all flags with 3 (shown and impression), so a later reportShown does nothing,
        // and bit 4 is cleared.
        this.state = 3;
    }

    public void markCompleted() {
        if ((this.state & 4) == 4) return;
        this.state |= 4;
        ServiceLocator.adTypeStats[adUnit.type.ordinal()].getClass();
    }

    public final void reportShown(MediationAdBase agent) {
        // Only the first call reports shown; reportImpression has no such guard and tracks again
        // on each call.
        if ((this.state & 1) == 1) return;
        this.state |= 1;
        ContentAdInfo info = new ContentAdInfo(agent);
        String creative = info.creativeIdentifier;
        if (creative != null) {
            agent.log("Shown creative: " + creative);
        } else {
            agent.log("Shown");
        }
        CallbackTask callback = new CallbackTask(this.callback);
        boolean waitForPayments = agent.isWaitForPayments();
        boolean impressionReported = (this.state & 2) == 2;
        // If the agent waits for payments or an impression was already reported, only callback 5
        // is posted; otherwise the impression is reported first, then callback 7.
        if (waitForPayments || impressionReported) {
            callback.postCallback(5, info);
        } else {
            reportImpression(agent, info);
            callback.postCallback(7, info);
        }
    }

    public final void reportImpression(MediationAdBase agent, ContentAdInfo info) {
        this.state |= 2;
        double cpmThousandth = info.cpmThousandth;
        String price = ServiceLocator.formatForPrice.format(cpmThousandth);
        agent.log("Impression: " + price);
        ServiceLocator.trackImpression(info, adUnit.type.name());
        ServiceLocator.adTypeStats[adUnit.type.ordinal()].getClass();
    }

    public final void trackEvent(String action, MediationAdBase agent) {
        // No event is sent in test mode or for an agent with an empty network name.
        if (ServiceLocator.testMode || (agent.getNetwork().length() == 0)) {
            return;
        }
        AdManager manager = adUnit.manager;
        if (manager == null) {
            return;
        }
        String waterfall = manager.settingsData.waterfall;
        AnalyticsSettings analytics = ServiceLocator.analytics;
        analytics.getClass();
        int analyticsType;
        // Picks one flag bit per agent kind, and the event is sent only if that bit is set.
        // Example: analyticsFlags 3 lets banner (2) and other (1) agents through but not LastPage
        // (4).
        if (Objects.equals(agent.getNetwork(), "LastPage")) analyticsType = 4;
        else if (agent instanceof BannerAdBase) analyticsType = 2;
        else analyticsType = 1;
        boolean analyticsEnabled = (analytics.analyticsFlags & analyticsType) == analyticsType;
        if (!analyticsEnabled) return;

        Bundle eventData = new Bundle();
        eventData.putString("ad", agent.getAdType().name());
        eventData.putString("action", action);
        eventData.putString("adapter", ((NetworkInfoImpl) agent.getNetworkInfo()).getNetwork());
        if (Objects.equals(action, "TryShow")) {
            try {
                // Price is sent as CPM times 1000, rounded: a CPM of 0.75 gives 750; price
                // accuracy 2 sends 0.
                if (agent.getPriceAccuracy() == 2) {
                    eventData.putLong("price", 0L);
                } else {
                    eventData.putLong("price", kotlin.math.MathKt.roundToLong(agent.getCpm() * 1000.0d));
                }
            } catch (Throwable error) {
                BigoAdapterUtils.logError(error, "Analytics cpm failed: ", "CAS.AI", error);
            }
        }
        if (waterfall != null && waterfall.length() != 0) {
            eventData.putString("waterfall", waterfall);
        }
        analytics.logEvent("PSV_AdEvent", eventData);
    }
}
