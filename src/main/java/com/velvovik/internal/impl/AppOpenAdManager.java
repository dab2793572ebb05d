/*
 * Loads and shows an app-open ad through a mediation adapter, and relays the adapter's events to
 * the caller. load stores the load callback and hands this manager to an executor task.
 * onMediationInitialized resolves the ad unit id, checks the network adapter, creates the app-open
 * adapter and posts its load task. Any failure along the way reaches the load callback once
 * through failWithError. show needs the adapter stored by onMediationInitialized and fails with
 * the 1001 message until it exists. Show events are forwarded to the listener given to show, and
 * impressions are wrapped in ContentAdInfo and tracked first.
 */
package com.velvovik.internal.impl;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AdShowOrFailTask;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.AdResponse;
import com.velvovik.internal.AdUnit;
import com.velvovik.internal.content.ContentAdInfo;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.AppOpenAdapter;
import com.velvovik.mediation.MediationInitListener;
import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.sdk.base.TaskScheduler;

import kotlin.jvm.internal.Intrinsics;

import ads.AdCallback;
import ads.AdError;
import ads.AdImpression;
import ads.AdImpressionHandler;
import ads.AdInitResult;
import ads.AdLoader;
import ads.AppOpenAd;

public final class AppOpenAdManager
        extends AppOpenAd
        implements MediationInitListener, AdImpressionHandler, AdUnit {

    /**
     * The manager id, taken from the init result. It is also used to look up a manager and to read
     * cached settings.
     */
    public final String managerId;
    /**
     * Used as the AdManager when it is one; otherwise onMediationInitialized looks the manager up
     * by managerId.
     */
    public AdInitResult manager;

    /**
     * Read once by onMediationInitialized and then cleared. When it is null, the service's context
     * is used instead.
     */
    public Context context;
    public AdLoader loadCallback;
    public AdCallback listener;

    public AppOpenAdapter adapter;
    public boolean initialized;

    public AppOpenAdManager(AdInitResult adInitResult) {
        super();
        String managerId = adInitResult.getId();
        Intrinsics.checkNotNullParameter(managerId, "managerId");
        this.managerId = managerId;
        this.manager = adInitResult;
    }

    /**
     * Clearing the callback before posting means only the first failure is delivered. Later calls
     * do nothing until load sets a new callback.
     */
    public final void failWithError(AdError error) {
        AdLoader callback = loadCallback;
        if (callback != null) {
            loadCallback = null;
            TaskScheduler.post(new AdShowOrFailTask(callback, error, 14));
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onShown(AdImpression ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdCallback callback = this.listener;
        if (callback != null) {
            callback.onShown(ad);
        }
    }

    @Override
    public final void onShowFailed(String error) {
        AdCallback callback = this.listener;
        if (callback != null) {
            callback.onShowFailed(error);
        }
    }

    @Override
    public final void onClicked() {
        AdCallback callback = this.listener;
        if (callback != null) {
            callback.onClicked();
        }
    }

    @Override
    public final void onAdImpression(AdImpression info) {
        ContentAdInfo impression = new ContentAdInfo(info);
        ServiceLocator.trackImpression(impression, "AppOpen");
        AdCallback callback = this.listener;
        AdImpressionHandler handler = null;
        // The listener receives the impression only if it also implements AdImpressionHandler. The
        // tracking call above runs regardless.
        if (callback instanceof AdImpressionHandler) {
            handler = (AdImpressionHandler) callback;
        }
        if (handler != null) {
            handler.onAdImpression(impression);
        }
    }

    @Override
    public final void onClosed() {
        AdCallback callback = this.listener;
        if (callback != null) {
            callback.onClosed();
        }
    }

    @Override
    public final void onMediationInitialized(MediationNetworkAdapter wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");

        Context appContext = this.context;
        if (appContext == null) {
            appContext = ServiceLocator.contextService.getContext();
        }
        // Cleared here so the manager no longer holds the Context once initialization has used it.
        this.context = null;

        AdInitResult init = this.manager;
        AdManager adManager = init instanceof AdManager ? (AdManager) init : null;
        if (adManager == null) {
            adManager = ServiceLocator.findManager(this.managerId);
        }

        String unitId = null;
        // The "demo" id, or test mode with a known manager, switches to a fixed test unit id
        // instead of the configured one.
        boolean useTestIds = Intrinsics.areEqual(this.managerId, "demo");
        if (useTestIds || (adManager != null && ServiceLocator.testMode)) {
            unitId = "ca-app-pub-3940256099942544/9257395921";
        } else if (adManager == null) {
            // With no manager, the unit ID comes from readSettingsFromCache, or from
            // readSettingsFromResources when that returns null.
            SimpleManager simple = new SimpleManager(this.managerId);
            String suffix = BigoAdapterUtils.getShortCode(simple);

            AdResponse cachedSettings = BigoAdapterUtils.readSettingsFromCache(appContext, suffix);
            if (cachedSettings == null) {
                cachedSettings = BigoAdapterUtils.readSettingsFromResources(appContext, suffix);
            }
            if (cachedSettings != null) {
                unitId = cachedSettings.adUnitId;
            }
        } else {
            unitId = adManager.settingsData.adUnitId;
        }

        boolean missingUnitId = unitId == null || unitId.length() == 0;
        // Example: null or "" fails with code 6, and "abc" fails too because it has no '/'. Only
        // an id containing '/' goes on to the adapter checks.
        if (missingUnitId || !kotlin.text.StringsKt.contains(unitId, '/', false)) {
            failWithError(new AdError(6));
            return;
        }

        // An adapter that failed to initialize and one that lacks the app-open format both fail
        // the load with code 0.
        if (!wrapper.isInitialized()) {
            Log.println(Log.WARN, "CAS.AI", "AppOpenAd: Adapter initialization failed");
            failWithError(new AdError(0));
            return;
        }

        AppOpenAdapter appOpenAdapter = wrapper.initAppOpenAd(unitId, this);
        if (appOpenAdapter == null) {
            Log.println(Log.WARN, "CAS.AI", "AppOpenAd: Adapter not supported required format");
            failWithError(new AdError(0));
            return;
        }

        // Stored before the load task runs, so show can use this adapter from here on.
        this.adapter = appOpenAdapter;
        TaskScheduler.post(new androidx.fragment.app.AdLoadTask(this, appOpenAdapter, appContext, 7));
    }

    /** Loads the ad of the manager's AdMob unit; the callback hears how the load ended. */
    public final void load(Context context, AdLoader callback) {
        loadCallback = callback;
        TaskScheduler.execute(new app.task.MultiTaskRunnable(context, this, 20));
    }

    /** Shows the loaded ad on the activity; the callback hears its events, or that none is loaded. */
    public final void show(Activity activity, AdCallback callback) {
        // Each show replaces the listener, so events from an earlier show reach the newest
        // callback.
        listener = callback;
        AppOpenAdapter ad = adapter;
        if (ad == null) {
            // Before an adapter exists, the failure goes through onShowFailed to the listener just
            // set, not through the load callback.
            onShowFailed(BigoAdapterUtils.getErrorMessage(1001));
        } else {
            ad.show(activity, this);
        }
    }

    @Override
    public final String getTypeName() {
        return "AppOpenAd";
    }
}
