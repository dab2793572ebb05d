/*
 * Keeps a queue of banner views that wait for an ad of one size from one mediation manager, and
 * runs the shared mediation load for them. tryLoad queues a view and restarts loading, and load
 * drops dead or foreign entries and runs a pass only while some view still waits. notifyLoaded
 * gives the unit from getHighestUnit, or else a LastPageAd built from the manager's last page, to
 * the newest valid view, then starts another pass if views remain. onModelRejected reports the
 * error to waiting views, and recreate moves every waiting view into a new request and destroys
 * this one.
 */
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
import ads.AdSize;
import ads.AdType;
import ads.PageAd;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class BannerMediationRequest extends MediationRequest {

    /**
     * Holds WeakReference entries for BannerAdView; order matters because notifyLoaded serves
     * the last entry first.
     */
    public final ArrayList<WeakReference<BannerAdView>> loadQueue = new ArrayList<>();

    public BannerMediationRequest(AdType type, AdResponse data, float[] floors, AdSize size) {
        super(type, data, floors, size);
    }

    /**
     * Joins Banner with the string form of size; every warning this class logs starts with it.
     */
    @Override
    public final String getTypeName() {
        return "Banner" + size;
    }

    /**
     * The returned request takes over this queue, and copyWithQueue destroys this instance.
     */
    @Override
    public final MediationRequest recreate(AdResponse data, float[] floors) {
        return copyWithQueue(data, floors);
    }

    @Override
    public final void onModelRejected(int errorCode, byte state) {
        super.onModelRejected(errorCode, state);
        AdError error = new AdError(errorCode);
        // Notify matching views and keep only those with autoload, compacting the queue in place
        int size = loadQueue.size();
        // Live views of this manager and size get the error and stay only with autoload on;
        // same-manager views of another size, dead views and foreign views are dropped silently.
        // Example: [A autoload, B no autoload, dead] leaves writeIndex 1, so only A stays.
        int writeIndex = 0;
        for (int readIndex = 0; readIndex < size; readIndex++) {
            WeakReference<BannerAdView> weakRef = loadQueue.get(readIndex);
            BannerAdView queuedView = weakRef.get();
            if (queuedView != null && Intrinsics.areEqual(queuedView.getManager(), manager)) {
                boolean keep;
                if (Intrinsics.areEqual(queuedView.getSize(), this.size)) {
                    queuedView.onLoadError(error);
                    keep = queuedView.getAutoloadEnabled();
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
        // Removing from the last index down to writeIndex trims the tail without shifting
        // elements; the method returns once the trim ends.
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
        // Each entry taken here leaves the queue whether or not it is used; a collected view gives
        // null and the loop goes on.
        super.notifyLoaded();
        BannerAdView view;
        // Take the most recent view that still matches this request
        do {
            if (loadQueue.isEmpty()) {
                return;
            }
            view = loadQueue.remove(CollectionsKt.getLastIndex(loadQueue)).get();
            // A live view whose size or manager no longer matches is logged and discarded, and the
            // loop goes on until a valid view is found or the queue runs out.
            if (view != null && (!Intrinsics.areEqual(view.getSize(), size) || !Intrinsics.areEqual(view.getManager(), manager))) {
                StringBuilder sb = new StringBuilder("Invalid view removed from queue with size ")
                        .append(view.getSize()).append(" and manager ");
                ads.AdInitResult viewManager = view.getManager();
                String message = sb.append(viewManager != null ? viewManager.getId() : null).toString();
                Log.println(Log.WARN, "CAS.AI", getTypeName() + ": " + message);
                view = null;
            }
        } while (view == null);
        // With no unit from getHighestUnit, the manager's last page stands in; a null manager
        // counts as having none.
        MediationAdBase bannerAd = getHighestUnit();
        if (bannerAd == null) {
            PageAd lastPage = manager != null ? manager.lastPage : null;
            // With no unit and no last page, tryLoad puts the view back in the queue and starts a
            // fresh pass.
            if (lastPage == null) {
                Log.println(Log.WARN, "CAS.AI", getTypeName() + ": Ad Loaded but the agent not found");
                tryLoad(view, null);
                return;
            }
            Context context = view.getContext();
            // Falls back to the context stored by tryLoad; if both are null, the view, already out
            // of the queue, is not served.
            if (context == null) {
                context = getContext();
                if (context == null) {
                    return;
                }
            }
            // The network label records whether the device was connected when the fallback was
            // built.
            bannerAd = new LastPageAd(context, lastPage, waterfallManager,
                    new NetworkInfoImpl("LastPage", ServiceLocator.connectivity.isConnected() ? "WithNet" : "NoNet", 12));
        }
        // If loadAgent throws, the crash is reported and tryLoad puts the view back in the queue
        // to retry with a fresh pass.
        try {
            view.loadAgent(bannerAd, this);
        } catch (Throwable e) {
            onAdCrashed(bannerAd, e);
            tryLoad(view, null);
            return;
        }
        // Views still waiting need another ad, so the request is reset and loads again for the
        // next one.
        if (!loadQueue.isEmpty()) {
            resetAd();
            load();
        }
    }

    @Override
    public final void load() {
        // Drop released views and views of another manager, compacting the queue in place
        int size = loadQueue.size();
        // Unlike onModelRejected, views of any size are kept here as long as they are alive and
        // share the manager.
        int writeIndex = 0;
        for (int readIndex = 0; readIndex < size; readIndex++) {
            WeakReference<BannerAdView> weakRef = loadQueue.get(readIndex);
            BannerAdView queuedView = weakRef.get();
            if (queuedView != null && Intrinsics.areEqual(queuedView.getManager(), manager)) {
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
        // An empty queue starts no load pass at all.
        if (!loadQueue.isEmpty()) {
            super.load();
        }
    }

    /**
     * Shares the same pruning load; there is no separate reload path.
     */
    @Override
    public final void reload() {
        load();
    }

    /**
     * view must not be null, since its size and manager are read. Taking out its earlier entry
     * first means a view never appears twice in the queue.
     */
    public final void tryLoad(BannerAdView view, BannerContent content) {
        // Remove this view and stale entries before queueing it again
        int size = loadQueue.size();
        int writeIndex = 0;
        for (int readIndex = 0; readIndex < size; readIndex++) {
            WeakReference<BannerAdView> weakRef = loadQueue.get(readIndex);
            BannerAdView queuedView = weakRef.get();
            if (queuedView != null && Intrinsics.areEqual(queuedView.getManager(), manager)
                    && !Intrinsics.areEqual(queuedView, view)) {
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
        // A view of another size is logged and left out of the queue.
        if (!Intrinsics.areEqual(view.getSize(), this.size)) {
            BigoAdapterUtils.logMessage(getTypeName(), ": Try load not match ad size", Log.WARN, "CAS.AI");
        } else {
            // Needs a non-null manager equal to the view's own; otherwise the view is only logged.
            if (manager != null && Intrinsics.areEqual(view.getManager(), manager)) {
                if (content != null) {
                    content.markCompleted();
                }
                // The view is queued before the type check, so it stays queued even when it gets
                // the error below.
                loadQueue.add(new WeakReference<>(view));
                // With banners disabled for this manager, the view gets AdError code 1002 at once
                // and no load starts.
                if (!manager.isTypeEnabled(AdType.Banner)) {
                    view.onLoadError(new AdError(1002));
                } else {
                    // Stored weakly so notifyLoaded can fall back to it when a view has no
                    // context.
                    Context context = view.getContext();
                    if (context != null) {
                        contextRef.value = new WeakReference<>(context);
                    }
                    // resetAd comes before load so the newly queued view starts a fresh pass.
                    resetAd();
                    load();
                }
            } else {
                BigoAdapterUtils.logMessage(getTypeName(), ": Try load not match mediation manager", Log.WARN, "CAS.AI");
            }
        }
    }

    /**
     * Entries drain from the front and each is passed to tryLoad on the copy, so surviving views
     * keep their order and every one restarts the copy's load.
     */
    public final BannerMediationRequest copyWithQueue(AdResponse data, float[] floors) {
        BannerMediationRequest copy = new BannerMediationRequest(type, data, floors, size);
        // The manager must be set before the tryLoad calls, which accept a view only when the
        // manager is non-null and matches.
        copy.manager = manager;
        // Move every queued view to the new request
        while (true) {
            WeakReference<BannerAdView> reference = CollectionsKt.removeFirstOrNull(loadQueue);
            if (reference == null) {
                break;
            }
            BannerAdView queuedView = reference.get();
            if (queuedView != null) {
                copy.tryLoad(queuedView, null);
            }
        }
        // This request is destroyed only after its queue has been emptied into the copy.
        destroy();
        return copy;
    }
}
