package com.velvovik.internal.mediation;

import android.content.Context;
import android.util.Log;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.AdResponse;
import com.velvovik.internal.content.BannerContent;
import com.velvovik.internal.impl.BannerAdView;
import com.velvovik.internal.lastpagead.LastPageAd;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.MediationAdBase;

import kotlin.jvm.internal.Intrinsics;

import ads.AdError;
import com.velvovik.internal.impl.AdManager;
import ads.AdSize2;
import ads.AdType;
import ads.PageAd;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * Banner request serving a queue of weakly held views; views that were released, belong to another
 * manager or have another size are dropped as the request proceeds.
 */
public final class BannerMediationRequest extends MediationRequest {

    /**
     * Holds WeakReference entries for BannerAdView; order matters because onManagerLoaded serves
     * the last entry first.
     */
    public final ArrayList loadQueue = new ArrayList<>();

    public BannerMediationRequest(AdType type, AdResponse data, float[] floors, AdSize2 size) {
        super(type, data, floors, size);
    }

    @Override
    public final String getTypeName() {
        return "Banner" + size;
    }

    @Override
    public final MediationRequest recreate(AdResponse data, float[] floors) {
        return copyWithQueue(data, floors);
    }

    @Override
    public final void onModelRejected(int waterfall, byte reason) {
        super.onModelRejected(waterfall, reason);
        AdError error = new AdError(waterfall);
        // Notify matching views and keep only those with autoload, compacting the queue in place
        int size = loadQueue.size();
        int writeIndex = 0;
        for (int readIndex = 0; readIndex < size; readIndex++) {
            Reference weakRef = (WeakReference) loadQueue.get(readIndex);
            BannerAdView bannerAdView2 = (BannerAdView) weakRef.get();
            // Views of another manager are dropped silently; views of another size are dropped
            // without getting the error.
            if (bannerAdView2 != null && Intrinsics.areEqual(bannerAdView2.getManager(), manager)) {
                boolean keep;
                if (Intrinsics.areEqual(bannerAdView2.getSize(), this.size)) {
                    bannerAdView2.onLoadError(error);
                    // Only views with autoload stay queued to wait for the next load.
                    keep = bannerAdView2.getAutoloadEnabled();
                } else {
                    keep = false;
                }
                if (keep) {
                    if (writeIndex != readIndex) {
                        loadQueue.set(writeIndex, weakRef);
                    }
                    writeIndex++;
                }
            }
        }
        // Removes indices from lastIndex down to writeIndex inclusive, leaving only the kept
        // prefix.
        if (writeIndex < loadQueue.size()) {
            int lastIndex = CollectionsKt.getLastIndex(loadQueue);
            if (writeIndex <= lastIndex) {
                while (true) {
                    loadQueue.remove(lastIndex);
                    if (lastIndex == writeIndex) {
                        return;
                    }
                    lastIndex--;
                }
            }
        }
    }

    @Override
    public final void notifyLoaded() {
        super.notifyLoaded();
        BannerAdView view;
        // Take the most recent view that still matches this request
        do {
            // With no waiting view the loaded ad is not shown anywhere.
            if (loadQueue.isEmpty()) {
                return;
            }
            view = (BannerAdView) ((WeakReference) loadQueue.remove(CollectionsKt.getLastIndex(loadQueue))).get();
            // A live view whose size or manager no longer matches is logged and discarded; a
            // released view is skipped silently.
            if (view != null && (!Intrinsics.areEqual(view.getSize(), size) || !Intrinsics.areEqual(view.getManager(), manager))) {
                StringBuilder sb = new StringBuilder("Invalid view removed from queue with size ")
                        .append(view.getSize()).append(" and manager ");
                ads.AdInitResult viewManager = view.getManager();
                String message = sb.append(viewManager != null ? viewManager.getId() : null).toString();
                Log.println(5, "CAS.AI", getTypeName() + ": " + message);
                view = null;
            }
        } while (view == null);
        MediationAdBase bannerAd = getHighestUnit();
        // No loaded agent: use the manager's last-page content, or requeue the view and load again
        // if there is none.
        if (bannerAd == null) {
            AdManager currentManager = manager;
            PageAd lastPage;
            if (currentManager != null) {
                lastPage = currentManager.lastPage;
            } else {
                lastPage = null;
            }
            if (lastPage == null) {
                Log.println(5, "CAS.AI", getTypeName() + ": Ad Loaded but the agent not found");
                tryLoad(view, null);
                return;
            }
            Context context = view.getContext();
            if (context == null) {
                context = getContext();
                // The view is already out of the queue, so with no context at all it is not
                // requeued.
                if (context == null) {
                    return;
                }
            }
            bannerAd = new LastPageAd(context, lastPage, waterfallManager,
                    new NetworkInfo2("LastPage", ServiceLocator.connectivity.isConnected() ? "WithNet" : "NoNet", 12));
        }
        // If the view throws while taking the agent, that unit is banned and the view is queued
        // for another attempt.
        try {
            view.loadAgent(bannerAd, this);
        } catch (Throwable covered) {
            onAdCrashed(bannerAd, covered);
            tryLoad(view, null);
            return;
        }
        // Other views are still waiting, so start a fresh load for them.
        if (!loadQueue.isEmpty()) {
            resetAd();
            load();
        }
    }

    @Override
    public final void load() {
        // Drop released views and views of another manager, compacting the queue in place
        int size = loadQueue.size();
        int writeIndex = 0;
        for (int readIndex = 0; readIndex < size; readIndex++) {
            Reference weakRef = (WeakReference) loadQueue.get(readIndex);
            BannerAdView bannerAdView2 = (BannerAdView) weakRef.get();
            if (bannerAdView2 != null && Intrinsics.areEqual(bannerAdView2.getManager(), manager)) {
                if (writeIndex != readIndex) {
                    loadQueue.set(writeIndex, weakRef);
                }
                writeIndex++;
            }
        }
        if (writeIndex < loadQueue.size()) {
            int lastIndex = CollectionsKt.getLastIndex(loadQueue);
            if (writeIndex <= lastIndex) {
                while (true) {
                    loadQueue.remove(lastIndex);
                    if (lastIndex == writeIndex) {
                        break;
                    }
                    lastIndex--;
                }
            }
        }
        // The base load runs only while at least one live view of this manager is queued.
        if (!loadQueue.isEmpty()) {
            super.load();
        }
    }

    @Override
    public final void reload() {
        // Goes through load so the queue is pruned before the base load.
        load();
    }

    /**
     * Queues a view at the end of the queue, after removing any earlier entry for it. Nothing is
     * queued on a size or manager mismatch; with banners disabled the view gets error 1002 but
     * stays queued.
     */
    public final void tryLoad(BannerAdView lastViewRef, BannerContent bannerView) {
        // Remove this view and stale entries before queueing it again
        int size = loadQueue.size();
        int writeIndex = 0;
        for (int readIndex = 0; readIndex < size; readIndex++) {
            Reference weakRef = (WeakReference) loadQueue.get(readIndex);
            BannerAdView bannerAdView2 = (BannerAdView) weakRef.get();
            if (bannerAdView2 != null && Intrinsics.areEqual(bannerAdView2.getManager(), manager)
                    && !Intrinsics.areEqual(bannerAdView2, lastViewRef)) {
                if (writeIndex != readIndex) {
                    loadQueue.set(writeIndex, weakRef);
                }
                writeIndex++;
            }
        }
        if (writeIndex < loadQueue.size()) {
            int lastIndex = CollectionsKt.getLastIndex(loadQueue);
            if (writeIndex <= lastIndex) {
                while (true) {
                    loadQueue.remove(lastIndex);
                    if (lastIndex == writeIndex) {
                        break;
                    }
                    lastIndex--;
                }
            }
        }
        if (!Intrinsics.areEqual(lastViewRef.getSize(), this.size)) {
            BigoAdapterUtils.logMessage(getTypeName(), ": Try load not match ad size", 5, "CAS.AI");
        } else {
            AdManager currentManager = manager;
            if (currentManager != null && Intrinsics.areEqual(lastViewRef.getManager(), currentManager)) {
                if (bannerView != null) {
                    bannerView.markCompleted();
                }
                loadQueue.add(new WeakReference(lastViewRef));
                if (!currentManager.isTypeEnabled(AdType.Banner)) {
                    lastViewRef.onLoadError(new AdError(1002));
                } else {
                    Context weakRefBannerContext = lastViewRef.getContext();
                    // Stored only when the view has a context; otherwise the previous value stays.
                    if (weakRefBannerContext != null) {
                        contextRef.value = new WeakReference<>(weakRefBannerContext);
                    }
                    // resetAd comes before load so the newly queued view starts a fresh pass.
                    resetAd();
                    load();
                }
            } else {
                BigoAdapterUtils.logMessage(getTypeName(), ": Try load not match mediation manager", 5, "CAS.AI");
            }
        }
    }

    /**
     * Moves the queue into a copy with new data and floors, then releases this request. Each view
     * goes through tryLoad, so released views are dropped and each remaining view can start a load
     * on the copy.
     */
    public final BannerMediationRequest copyWithQueue(AdResponse data, float[] floors) {
        BannerMediationRequest bannerSelfRequest = new BannerMediationRequest(type, data, floors, size);
        bannerSelfRequest.manager = manager;
        // Move every queued view to the new request
        while (true) {
            Reference removeFirstWeakRef = (WeakReference) CollectionsKt.removeFirstOrNull(loadQueue);
            if (removeFirstWeakRef == null) {
                break;
            }
            BannerAdView bannerAdView2 = (BannerAdView) removeFirstWeakRef.get();
            if (bannerAdView2 != null) {
                bannerSelfRequest.tryLoad(bannerAdView2, null);
            }
        }
        destroy();
        return bannerSelfRequest;
    }
}
