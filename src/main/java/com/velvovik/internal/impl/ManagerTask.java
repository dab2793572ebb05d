/*
 * Runs one deferred AdManager step on whatever thread executes it. Each case casts first and
 * second to the types it expects, so a task built with a kind that does not match its arguments
 * throws a ClassCastException. Loading settings ends in onSettingsLoaded. A banner request reuses
 * one placement per size. Notifying drains the listener list. Completion runs onInitComplete,
 * which installs the mediators that a deferred show is routed to.
 */
package com.velvovik.internal.impl;

import android.app.Activity;
import android.content.Context;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.AdResponse;
import com.velvovik.internal.content.AdContentPresenter;
import com.velvovik.internal.content.BannerContent;
import com.velvovik.internal.mediation.BannerMediationRequest;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.sdk.base.CallbackList;

import ads.AdResult;
import ads.AdSize;
import ads.AdType;
import ads.InitializationListener;

/**
 * One manager step, picked by kind: 1 load the settings, 4 show a presenter on an activity, 11 ask
 * a banner view's placement for an ad, 15 tell the load listeners, 19 finish the initialisation.
 * The flags are unused.
 */
public final class ManagerTask implements Runnable {
    public final AdManager manager;
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Form for the kinds that read only first, leaving second null.
     */
    public ManagerTask(AdManager manager, int kind, Object first, int flags) {
        this(manager, kind, first, null, flags);
    }

    public ManagerTask(AdManager manager, int kind, Object first, Object second, int flags) {
        this.manager = manager;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                CoreInitializer initializer = (CoreInitializer) first;
                // The pending flow is only overwritten when the initializer has one, so a flow set
                // earlier survives a null here.
                if (initializer.getConsentFlow() != null) {
                    ServiceLocator.consentManager.pendingFlow = initializer.getConsentFlow();
                }
                // The cache written by an earlier fetch wins while it is actual, then res/raw.
                Context context = ServiceLocator.contextService.getContext();
                // The same suffix keys both the cache lookup and the resource lookup.
                String suffix = BigoAdapterUtils.getShortCode(manager);
                AdResponse data = BigoAdapterUtils.readSettingsFromCache(context, suffix);
                if (data == null || !data.isActual) {
                    AdResponse resources = BigoAdapterUtils.readSettingsFromResources(context, suffix);
                    // A missing resource keeps a stale cache entry rather than falling back to
                    // null.
                    if (resources != null) data = resources;
                }
                // The error text is sent only when both sources gave nothing, so a stale cache
                // still loads with no error.
                manager.onSettingsLoaded(data, data == null ? "Connection failed" : null);
                return;
            }
            case 4: {
                // A show asked before initialisation waits as the initialisation does, then goes to
                // the mediator that onInitComplete put in place of the one it was given.
                if (!manager.initialized && ServiceLocator.tryDefer(this)) return;
                AdContentPresenter presenter = (AdContentPresenter) first;
                // A presenter whose ad unit has no manager is rebuilt around this manager's
                // mediator for its type. Rewarded goes to the rewarded mediator and every other
                // type to the interstitial one, and the callback and show mode are carried over.
                if (presenter.adUnit.manager == null) {
                    AdContentPresenter replaced = presenter;
                    presenter = new AdContentPresenter(replaced.adUnit.type == AdType.Rewarded
                            ? manager.getRewardedMediator() : manager.interstitialMediator, replaced.callback);
                    presenter.showMode = replaced.showMode;
                }
                presenter.show((Activity) second);
                return;
            }
            case 11: {
                BannerAdView view = (BannerAdView) first;
                AdSize size = view.getSize();
                // Placements are cached by AdSize, so all views of one size share a single
                // request. The first view of a size builds it from settingsData, which must
                // already be loaded.
                BannerMediationRequest placement = manager.getPlacements().get(size);
                if (placement == null) {
                    AdResponse settings = manager.settingsData;
                    placement = new BannerMediationRequest(AdType.Banner, settings, settings.bannerCpm, size);
                    placement.manager = manager;
                    manager.getPlacements().put(size, placement);
                }
                placement.tryLoad(view, (BannerContent) second);
                return;
            }
            case 15: {
                AdResult result = manager.getInitInfo();
                // Detaching the list before the calls means each listener registered so far runs
                // once and is dropped, and the list is empty afterwards.
                CallbackList.Node node = manager.getLoadListeners().head;
                manager.getLoadListeners().head = null;
                for (; node != null; node = node.next) {
                    ((InitializationListener) node.value).onInitialized(result);
                }
                return;
            }
            case 19:
                manager.onInitComplete();
                return;
            // Any other kind does nothing.
            default:
        }
    }
}
