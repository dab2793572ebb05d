/*
 * Builds and runs one ad request for an ad type and optional size by combining an auction of
 * bidding units with a waterfall of units ordered by floor price. The constructor pairs networks
 * with floors, turns bidding-capable networks into bidding or cross-mediation units, and marks
 * them with price -1 so the second pass leaves them out of the waterfall. load() checks manager
 * readiness, enabled state and minimum intervals, then posts the bid task and lets the waterfall
 * continue alongside it. selectWinner() runs only once the auction is idle and the waterfall is
 * exhausted; it then settles the bid, sends loss notices, or reports an error and schedules a
 * retry. loadTimeout holds at most one pending delay, retry or expiry task, because every method
 * here that replaces it cancels the previous one first.
 */
package com.velvovik.internal.mediation;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.NotifyLoadedTask;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.AdResponse;
import com.velvovik.internal.AdUnit;
import com.velvovik.internal.bidding.BidNoticeUnit;
import com.velvovik.internal.bidding.BidTask;
import com.velvovik.internal.bidding.BiddingAuction;
import com.velvovik.internal.bidding.CrossMediationUnit;
import com.velvovik.internal.impl.AdManager;
import com.velvovik.internal.impl.AdsSettings;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.MediationAdRequest;
import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.mediation.MediationStatusListener;
import com.velvovik.mediation.bidding.BiddingAdBase;
import com.velvovik.sdk.base.CallbackList;
import com.velvovik.sdk.base.Cancellable;
import com.velvovik.sdk.base.TaskScheduler;

import logging.NetworkRegistry;
import h0.ReferenceHolder;
import ads.AdEventListener;
import ads.AdImpression;
import ads.AdSize;
import ads.AdType;
import config.AdSettings;
import kotlin.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;

/**
 * Holds the load state and pending timer for one ad type and size, and passes ad results to the
 * AdManager's listeners and to the weakly held status listener.
 */
public class MediationRequest implements AdUnit {

    /**
     * Both values start empty; getContext and notifyStatusChanged treat an empty holder and a
     * cleared referent the same way, as absent.
     */
    public final ReferenceHolder<WeakReference<Context>> contextRef;
    public final ReferenceHolder<WeakReference<MediationStatusListener>> listenerRef;

    /**
     * Values used here: 0 after resetAd, 1 once notifyLoaded has run, 2 after a rejection, 4 while
     * waiting for manager initialization; onModelRejected and scheduleExpiry also return early on
     * 3.
     */
    public byte loadState;
    public Cancellable loadTimeout;
    /**
     * Multiplies the retry delay in selectWinner; scheduleExpiry resets it to 0, and it wraps back
     * to 1 after reaching 201.
     */
    public int retryCount;
    /**
     * Highest price seen in the current cycle. load and selectWinner reset it to 0, and only
     * updateBestCpm raises it.
     */
    public double bestCpm;

    public final AdType type;
    public final AdSize size;
    public final BiddingAuction biddingManager;
    public final WaterfallController waterfallManager;
    public AdManager manager;

    public MediationRequest(AdType type, AdResponse info, float[] floors, AdSize size) {
        this.type = type;
        this.size = size;
        contextRef = new ReferenceHolder<>(null);
        listenerRef = new ReferenceHolder<>(null);

        // Used only to prefix per-network error logs; the size is appended only when one is given.
        String logPrefix = size == null ? type.name() : type.name() + size;
        ArrayList<Pair<NetworkInfoImpl, Float>> globalFall = new ArrayList<>();
        // When the response is disabled, globalFall stays empty, so both managers get empty unit
        // arrays and no endless unit is added.
        if (info.enabled) {
            NetworkInfoImpl[] networks = info.networks;
            // Only indices present in both arrays are used, and a floor is kept only when above
            // -0.1. For example, floors {1.5, -1, 0} over three networks keep networks 0 and 2 at
            // prices 1.5 and 0.
            for (int i = 0; i < floors.length; i++) {
                if (i < networks.length && floors[i] > -0.1F)
                    globalFall.add(new Pair<>(networks[i], Float.valueOf(floors[i])));
            }
        }
        if (globalFall.size() > 1) {
            Collections.sort(globalFall, new FunctionComparator(DescendingPriceComparator.DESCENDING));
        }
        ArrayList<BiddingAdBase> biddingUnits = new ArrayList<>();
        int typeFlag = type.getFlag();
        // Adds bit 8 to the type flag, so a flag of 1 gives 9; this is used only for the extra
        // banner bidding unit below.
        int demandType = typeFlag | 8;
        ListIterator<Pair<NetworkInfoImpl, Float>> iterateFall = globalFall.listIterator();
        while (iterateFall.hasNext()) {
            NetworkInfoImpl network = iterateFall.next().getFirst();
            MediationNetworkAdapter adapter = ServiceLocator.networks.findAdapter(network.getNetwork());
            // Networks without an adapter, in adapter state 52, or with supportBidding 0 keep
            // their floor here and become waterfall candidates in the second pass.
            if (adapter == null || adapter.getState$com_velvovik_sdk_android() == 52
                    || adapter.supportBidding() == 0)
                continue;
            try {
                // A non-empty "mediation" setting other than "cas" (compared in lower case)
                // creates a cross-mediation unit. When its networkName equals the network's own
                // name, the code falls through to normal bidding init.
                String mediationName = network.getParsedSettings().optString("mediation");
                if (mediationName.length() > 0) {
                    String mediation = mediationName.toLowerCase(Locale.ROOT);
                    if (!mediation.equals("cas")) {
                        CrossMediationUnit ownMediationUnit = new CrossMediationUnit(typeFlag, network, mediation);
                        if (!Objects.equals(ownMediationUnit.networkName, network.getNetwork())) {
                            // Migration and connection are caught separately and only logged, so
                            // the cross-mediation unit is still added when either step fails.
                            try {
                                String mediationTitle = ownMediationUnit.getPlacementName().toUpperCase(Locale.ROOT);
                                adapter.log("Migrate to '" + mediationTitle + "' mediation");
                                adapter.migrateToMediation(ownMediationUnit.networkName, typeFlag, network);
                            } catch (Throwable throwable) {
                                adapter.warning("Migrate to mediation: " + throwable);
                            }
                            try {
                                MediationNetworkAdapter cmAdapter = ServiceLocator.networks.findAdapter(ownMediationUnit.networkName);
                                if (cmAdapter != null) cmAdapter.connectToOwnMediation(ownMediationUnit);
                            } catch (Throwable throwable) {
                                adapter.warning("Connect to mediation: " + throwable);
                            }
                            biddingUnits.add(ownMediationUnit);
                            // ListIterator.set replaces the pair in globalFall itself; the
                            // negative price is what the waterfall pass checks to skip this
                            // network.
                            iterateFall.set(new Pair<>(network, -1.0F));
                            continue;
                        }
                    }
                }
                NetworkRegistry.logNetwork(network);
                // A null result leaves the network at its floor, so it can still enter the
                // waterfall.
                BiddingAdBase requestUnit = adapter.initBidding(typeFlag, network, size);
                if (requestUnit != null) {
                    biddingUnits.add(requestUnit);
                    iterateFall.set(new Pair<>(network, -1.0F));
                }
                // Banner networks may also provide a separate demand bidding unit
                if (typeFlag == 1) {
                    // The demand unit is requested without a size; either unit being created is
                    // enough to move the network out of the waterfall.
                    requestUnit = adapter.initBidding(demandType, network, null);
                    if (requestUnit != null) {
                        biddingUnits.add(requestUnit);
                        iterateFall.set(new Pair<>(network, -1.0F));
                    }
                }
            } catch (Throwable e) {
                // A throw only skips the rest of this network; any -1 mark set before the throw
                // stays in place.
                Log.println(Log.ERROR, "CAS.AI", logPrefix + " [" + network.getNetwork() + "] " + e.toString());
            }
        }

        ArrayList<MediationAdRequest> waterfallUnits = new ArrayList<>();
        boolean hasPSV = false;
        int topLevel = 0;
        for (Pair<NetworkInfoImpl, Float> it : globalFall) {
            // Networks moved to bidding are marked with a negative price
            if (it.getSecond().floatValue() < 0.0F) continue;
            NetworkInfoImpl network = it.getFirst();
            MediationNetworkAdapter adapter = ServiceLocator.networks.findAdapter(network.getNetwork());
            // State 52 adapters are excluded from the waterfall just as they are from bidding.
            if (adapter == null || adapter.getState$com_velvovik_sdk_android() == 52)
                continue;
            // The check compares against every bidding unit, cross-mediation units included, so
            // any unit carrying this network's name removes it from the waterfall.
            if (!adapter.isWaterfallAllowedWithBidding()) {
                String name = network.getNetwork();
                boolean skip = false;
                for (BiddingAdBase requestUnit : biddingUnits) {
                    if (Objects.equals(requestUnit.getNetwork(), name)) {
                        skip = true;
                        break;
                    }
                }
                if (skip) continue;
            }
            // Adapters still in state 1 are validated before their units join the waterfall.
            if (adapter.getState$com_velvovik_sdk_android() == 1)
                adapter.validateBeforeInit$com_velvovik_sdk_android();
            if (network.getLevel() > topLevel)
                topLevel = network.getLevel();
            if (!hasPSV && Objects.equals(network.getNetwork(), "PSVTarget"))
                hasPSV = true;
            // The waterfall unit keeps the network's floor as its price, in the sorted order of
            // globalFall.
            waterfallUnits.add(new NoRequestUnit(network, it.getSecond().floatValue()));
        }
        // Appended last at price 0, only when a PSVTarget network made it into the waterfall and
        // info.endless is non-zero.
        if (hasPSV && info.endless != 0)
            waterfallUnits.add(new NoRequestUnit(new NetworkInfoImpl("PSVTarget", "Endless", 12), 0.0));

        // For example, 5 waterfall units with levels up to 3 still end with topLevel 0; only
        // non-Rewarded types with at least 6 units keep the maximum level.
        if (type == AdType.Rewarded || waterfallUnits.size() < 6)
            topLevel = 0;

        // Cross mediation units are not part of the auction
        ArrayList<BiddingAdBase> auctionUnits = new ArrayList<>();
        for (BiddingAdBase item : biddingUnits) {
            if (!(item instanceof CrossMediationUnit))
                auctionUnits.add(item);
        }
        this.biddingManager = new BiddingAuction(type,
                auctionUnits.toArray(new BiddingAdBase[0]), this);

        this.waterfallManager = new WaterfallController(type,
                waterfallUnits.toArray(new MediationAdRequest[0]), topLevel, this);

        // Links each unit back to its owning manager; cross-mediation units were left out of the
        // auction, so none of them are linked here.
        for (BiddingAdBase unit : biddingManager.units) {
            unit.setManager(biddingManager);
        }
        for (MediationAdRequest unit : waterfallManager.units) {
            unit.setManager(waterfallManager);
        }
    }

    @Override
    public String getTypeName() {
        return type.name();
    }

    /**
     * The manager is copied before destroy() because destroy() clears it. The new request loads
     * when the old one was waiting for initialization (state 4) or when loading mode is not 5.
     */
    public MediationRequest recreate(AdResponse info, float[] floors) {
        MediationRequest request = new MediationRequest(type, info, floors, size);
        request.manager = manager;
        if (loadState == 4 || AdSettings.settings.getLoadingMode() != 5) {
            request.load();
        }
        // Runs after the new request has started loading; it cancels this request's timers and
        // disposes its units.
        destroy();
        return request;
    }

    /**
     * Deferrals, rejections and waiting for initialization all return before bidding starts.
     * Otherwise a new auction task is created when the auction is idle, and the waterfall
     * continues in parallel.
     */
    public void load() {
        // Cancels any pending delay or retry, so a direct call does not also fire a scheduled load
        // later.
        Cancellable timeout = loadTimeout;
        if (timeout != null) timeout.cancel();
        loadTimeout = null;
        AdManager manager = this.manager;
        // A destroyed request or one without a manager does nothing and keeps its state.
        if (manager == null) return;

        if (!manager.initialized) {
            // State 4 lets recreate load the replacement once the manager is ready; resetAd keeps
            // this state.
            loadState = 4;
            return;
        }
        if (!manager.isTypeEnabled(type)) {
            BigoAdapterUtils.logMessage(getTypeName(), ": Request was rejected due to a disabled manager",
                    Log.WARN, "CAS.AI");
            // Rejects with code 1002 and moves to state 2, which blocks further rejection
            // callbacks until the state changes.
            onModelRejected(1002, (byte) 2);
            return;
        }
        // Banners need an interval of at least 60000 ms and interstitials 180000 ms; a true result
        // means the load was deferred or rejected.
        if (type == AdType.Banner && delayRequest(ServiceLocator.getBannerInterval(), 60000)) {
            return;
        }
        if (type == AdType.Interstitial) {
            if (delayRequest(BigoAdapterUtils.getShowDelay(), 180000)) {
                return;
            }
        }
        bestCpm = 0.0;

        if (biddingManager.isIdle()) {
            // With no auction units the waterfall alone decides, and no bid task is created.
            if (biddingManager.units.length == 0) {
                waterfallManager.finishOrShowCached(this);
                return;
            }

            // The context falls back from the request's own context to the current activity, then
            // to the application context.
            Context context = getContext();
            if (context == null)
                context = ServiceLocator.contextService.getCurrentActivity();
            // Before the first activity, bids take the application's context.
            if (context == null)
                context = ServiceLocator.contextService.getContext();
            biddingManager.task = new BidTask(biddingManager, context);

        } else {
            // While an auction is running, bestCpm is raised to its current highest unit's price.
            MediationAdRequest bestUnit = biddingManager.getHighestUnit();
            if (bestUnit != null) {
                updateBestCpm(bestUnit.getCpm());
            }
        }
        // Posts the task whether it was just created or kept from the running auction.
        BidTask task = biddingManager.task;
        if (task != null) {
            TaskScheduler.post(task);
        }
        waterfallManager.finishOrShowCached(this);
    }

    /**
     * In loading mode 5 reload does nothing; loads happen only through an explicit load().
     */
    public void reload() {
        if (AdSettings.settings.getLoadingMode() != 5)
            load();
    }

    /**
     * Does nothing when no listener was set or the listener has been collected.
     */
    public final void notifyStatusChanged(MediationAdRequest unit, int status) {
        WeakReference<MediationStatusListener> reference = listenerRef.value;
        MediationStatusListener listener = reference != null ? reference.get() : null;
        if (listener != null) {
            listener.onStatusChanged(unit, status);
        }
    }

    /**
     * LastPage ads only clear the manager's last page. For other networks, every unit of that
     * network is disposed and marked with status 71 and the error message, which falls back to
     * toString when getMessage is null.
     */
    public final void onAdCrashed(MediationAdRequest unit, Throwable error) {
        String network = ((NetworkInfoImpl) unit.getNetworkInfo()).getNetwork();
        Log.e("CAS.AI", getTypeName() + " The Ad from " + network + " was banned with: "
                + error.getClass().getName(), error);
        if (Objects.equals(network, "LastPage")) {
            AdManager manager = this.manager;
            if (manager != null) manager.setLastPage(null);
            return;
        }
        String message = error.getMessage();
        if (message == null) {
            message = error.toString();
        }
        // Replace every waterfall unit of the banned network with a failed placeholder
        int length = waterfallManager.units.length;
        for (int i = 0; i < length; i++) {
            MediationAdRequest item = waterfallManager.units[i];
            if (Objects.equals(((NetworkInfoImpl) item.getNetworkInfo()).getNetwork(), network)) {
                item.setManager(null);
                BigoAdapterUtils.disposeSafely(item);
                // The placeholder keeps the network info and price in the same slot, so the
                // waterfall's ordering is unchanged.
                MediationAdRequest replacement = new NoRequestUnit(item.getNetworkInfo(), item.getCpm());
                replacement.setStatusCode(71);
                replacement.setError(message);
                waterfallManager.units[i] = replacement;
            }
        }
        BiddingAdBase[] auctionUnits = biddingManager.units;
        for (int i = 0; i < auctionUnits.length; i++) {
            // Auction units stay in their array slots but are detached, disposed and marked 71 in
            // place.
            MediationAdRequest item = auctionUnits[i];
            if (Objects.equals(((NetworkInfoImpl) item.getNetworkInfo()).getNetwork(), network)) {
                item.setManager(null);
                BigoAdapterUtils.disposeSafely(item);
                item.setStatusCode(71);
                item.setError(message);
            }
        }
    }

    /**
     * Only the first rejection is reported; states 2 and 3 ignore further calls. Banners update
     * the state but send no listener callback.
     */
    public void onModelRejected(int error, byte state) {
        byte currentState = loadState;
        if (currentState == 3) return;
        if (currentState == 2) return;

        loadState = state;
        if (type == AdType.Banner) return;

        String message = BigoAdapterUtils.getErrorMessage(error);

        AdManager manager = this.manager;
        if (manager != null) {
            CallbackList listeners = manager.listeners;
            if (listeners != null) {
                CallbackList.Node next;
                for (CallbackList.Node node = listeners.head; node != null; node = next) {
                    // The next link is read before the callback runs, so traversal continues from
                    // the link as it was; a throwing listener is logged and the rest are still
                    // called.
                    next = node.next;
                    try {
                        ((AdEventListener) node.value).onAdFailed(type, message);
                    } catch (Throwable e) {
                        Log.e("CAS", "From event", e);
                    }
                }
            }
        }
    }

    /**
     * Replaces any pending timer. The task holds the request only weakly, so a pending delay does
     * not keep it alive.
     */
    public final void scheduleTimeout(int delay) {
        Cancellable timeout = loadTimeout;
        if (timeout != null) timeout.cancel();
        WeakReference<MediationRequest> reference = new WeakReference<>(this);
        loadTimeout = TaskScheduler.schedule(delay, new WeakReferenceTask(reference, 0));
    }

    /**
     * Repeated calls in state 1 do nothing; banners change state without calling onAdLoaded.
     */
    public void notifyLoaded() {
        if (loadState == 1) return;
        loadState = 1;

        if (type == AdType.Banner) return;

        AdManager manager = this.manager;
        if (manager != null) {
            CallbackList listeners = manager.listeners;
            if (listeners != null) {
                CallbackList.Node next;
                for (CallbackList.Node node = listeners.head; node != null; node = next) {
                    next = node.next;
                    try {
                        ((AdEventListener) node.value).onAdLoaded(type);
                    } catch (Throwable e) {
                        Log.e("CAS", "From event", e);
                    }
                }
            }
        }
    }

    /**
     * Returns false when interval is below minTime, and load proceeds. Otherwise the request is
     * deferred by the difference; for example, interval 90000 and minTime 60000 give a 30000 ms
     * wait. When loading mode is 5, the request is rejected with 2001 instead.
     */
    public final boolean delayRequest(int interval, int minTime) {
        if (interval < minTime) return false;

        if (AdSettings.settings.getLoadingMode() != 5) {
            scheduleTimeout(interval - minTime);
        } else {
            onModelRejected(2001, (byte) 2);
        }
        // True in both branches, so load returns without starting the auction or waterfall.
        return true;
    }

    public final Context getContext() {
        WeakReference<Context> reference = contextRef.value;
        return reference != null ? reference.get() : null;
    }

    /**
     * Only raises the value; lower or equal prices are ignored.
     */
    public final void updateBestCpm(double cpm) {
        if (bestCpm < cpm) {
            bestCpm = cpm;
        }
    }

    /**
     * Resets retries and cancels the pending timer. Types other than banner and interstitial get
     * 0, and any interval below 100 ms reports loaded at once. Otherwise a weakly referenced task
     * tagged 21 is scheduled after that interval.
     */
    public final void scheduleExpiry() {
        int nextExpiry = 0;
        retryCount = 0;
        Cancellable task = loadTimeout;
        if (task != null) task.cancel();
        loadTimeout = null;

        if (loadState == 3) return;

        if (type == AdType.Banner) {
            nextExpiry = ServiceLocator.getBannerInterval();

        } else if (type == AdType.Interstitial) {
            nextExpiry = BigoAdapterUtils.getShowDelay();
        }
        if (nextExpiry < 100) {
            notifyLoaded();
            return;
        }
        WeakReference<MediationRequest> reference = new WeakReference<>(this);
        loadTimeout = TaskScheduler.schedule(nextExpiry, new NotifyLoadedTask(reference, 21));
    }

    /**
     * State 4 is kept so recreate still loads the replacement after initialization.
     */
    public final void resetAd() {
        if (loadState == 4) return;
        loadState = 0;
    }

    /**
     * Compares the ready waterfall unit with cached bidding ads and returns the best one,
     * detaching it so it is handed out once.
     */
    public final MediationAdBase getHighestUnit() {
        MediationAdBase candidate = waterfallManager.findReadyUnit();
        boolean connected = ServiceLocator.connectivity.isConnected();
        MediationAdBase winner = null;

        for (BiddingAdBase bidding : biddingManager.units) {
            // A bidding unit replaces the current winner unless the winner's price is strictly
            // higher, so on equal prices the later unit wins. Its ad must be cached, and offline
            // it must allow showing without a network.
            if (bidding.isAdCached() && (winner == null || !(winner.getCpm() > bidding.getCpm()))) {
                MediationAdBase unit = bidding.mediationAd;
                if (unit != null && unit.isAdCached()) {
                    if (!connected && !unit.isShowWithoutNetwork()) {
                        // Skipped.
                    } else {
                        winner = unit;
                    }
                }
            }
        }
        // Bidding wins only when strictly higher: waterfall 2.0 against bid 2.5 returns the bid
        // ad, and 2.0 against 2.0 returns the waterfall unit.
        if (winner != null && (candidate == null || candidate.getCpm() < winner.getCpm())) {
            BiddingAdBase finalWinner = null;
            for (BiddingAdBase it : biddingManager.units) {
                if (Objects.equals(it.mediationAd, winner)) {
                    finalWinner = it;
                    break;
                }
            }
            if (finalWinner != null) {
                // Clearing mediationAd and unlinking keeps the bidding unit from offering the same
                // ad again.
                finalWinner.mediationAd = null;
                finalWinner.unlink();
            }
            return winner;
        }
        if (candidate != null) {
            WaterfallController waterfall = waterfallManager;
            if (waterfall.adType == AdType.Banner) {
                // Banner agents are detached from the waterfall and replaced with a new one
                int position = Arrays.asList(waterfall.units).indexOf(candidate);
                if (position < 0) {
                    Log.println(Log.WARN, "CAS.AI", waterfall.getTypeName() + " ["
                            + ((NetworkInfoImpl) candidate.getNetworkInfo()).getIdentifier()
                            + "] Try Free detached agent from waterfall");
                } else {
                    waterfall.createAgent(position, ServiceLocator.networks.findAdapter(
                            ((NetworkInfoImpl) candidate.getNetworkInfo()).getNetwork()));
                    waterfall.requestUnit(waterfall.units[position]);
                }
            }
            return candidate;
        }
        return null;
    }

    /**
     * Clearing manager makes later load calls return early. Clearing the bid task's auction
     * reference cuts the task off from this auction.
     */
    public final void destroy() {
        Cancellable task = loadTimeout;
        if (task != null) task.cancel();
        loadTimeout = null;
        manager = null;

        BiddingAuction auction = biddingManager;
        auction.timeout.cancel();
        BidTask bidTask = auction.task;
        if (bidTask != null) {
            bidTask.auctionRef.value = null;
            auction.task = null;
        }
        for (BiddingAdBase unit : auction.units) {
            unit.disposeAd();
        }

        WaterfallController waterfall = waterfallManager;
        waterfall.timeout.cancel();
        for (MediationAdRequest unit : waterfall.units) {
            // Only units that are MediationAdBase are detached and disposed.
            if (unit instanceof MediationAdBase) {
                unit.setManager(null);
                BigoAdapterUtils.disposeSafely(unit);
            }
        }
        // Moving unitIndex to the end leaves no waterfall unit to request.
        waterfall.unitIndex = waterfall.units.length;
    }

    /**
     * Returns until both sides are finished: the auction idle and the waterfall exhausted.
     */
    public final void selectWinner() {
        if (!biddingManager.isIdle()) {
            return;
        }

        if (!waterfallManager.isExhausted()) {
            return;
        }

        bestCpm = 0.0;
        AdImpression biddingWinner = biddingManager.getHighestUnit();
        MediationAdRequest waterfallWinner = waterfallManager.findCachedUnit();
        boolean expiryScheduled = true;
        // Bidding wins only when its price is strictly above the cached waterfall winner's price.
        if (biddingWinner != null
                && (waterfallWinner == null || waterfallWinner.getCpm() < biddingWinner.getCpm())) {
            BiddingAuction auction = biddingManager;
            double biddingCPM = biddingWinner.getCpm();

            BiddingAdBase unit = (BiddingAdBase) biddingWinner;
            // The winning bid stays valid for 30 minutes
            if (unit.expiryTimer == null) {
                unit.expiresAt = System.currentTimeMillis() + 1800000;
                WeakReference<BiddingAdBase> reference = new WeakReference<>(unit);
                unit.expiryTimer = TaskScheduler.schedule(1800000,
                        new androidx.activity.MediationTask(reference, 23));
                expiryScheduled = false;
            }
            if (expiryScheduled) {
                auction.selectWinner(unit);

            } else {
                // Settle with the second price among the other candidates
                double minCPM;
                String maxNetwork;
                if (waterfallWinner != null) {
                    maxNetwork = waterfallWinner.getNetwork();
                    double waterfallCPM = waterfallWinner.getCpm();
                    // The floor is the waterfall price plus 10% of the gap; for a bid of 5.0
                    // against a waterfall of 3.0 it is 3.2.
                    minCPM = waterfallCPM + (biddingCPM - waterfallCPM) * 0.1;
                } else {
                    minCPM = 0.0;
                    maxNetwork = "";
                }
                for (BiddingAdBase bidding : auction.units) {
                    // The highest other bid strictly between the floor and the winning price
                    // replaces it; in the example above, another bid of 4.0 sets the price to 4.0
                    // from that network.
                    if (!Objects.equals(bidding, biddingWinner) && minCPM < bidding.getCpm()
                            && bidding.getCpm() < biddingCPM) {
                        minCPM = bidding.getCpm();
                        maxNetwork = bidding.getNetwork();
                    }
                }
                // With no waterfall winner and no qualifying bids the floor stays 0, so a bid of
                // 5.0 settles at 4.0 (80%).
                double settleCPM = minCPM < 0.0001 ? biddingCPM * 0.8 : minCPM;

                new BidNoticeUnit(auction, unit, 0, settleCPM, maxNetwork).sendNotice(unit);
            }
            return;
        }

        if (waterfallWinner != null) {
            BiddingAuction auction = biddingManager;
            // All auction units receive a loss notice with code 103, carrying the waterfall
            // winner's price and network.
            new BidNoticeUnit(auction, null, 103,
                    waterfallWinner.getCpm(), waterfallWinner.getNetwork())
                    .sendLossNotice(auction.units);
            scheduleExpiry();
            return;
        }
        // Starts at 30 and keeps the largest status in the range 31 to 39 over all units; statuses
        // 71, 33 and 35 give 35.
        int errorCode = 30;
        for (MediationAdRequest unit : waterfallManager.units) {
            if (errorCode < unit.getStatusCode() && unit.getStatusCode() < 40)
                errorCode = unit.getStatusCode();
        }
        BiddingAdBase[] auctionUnits = biddingManager.units;
        for (int i = 0; i < auctionUnits.length; i++) {
            MediationAdRequest unit = auctionUnits[i];
            if (errorCode < unit.getStatusCode() && unit.getStatusCode() < 40)
                errorCode = unit.getStatusCode();
        }
        int error = BigoAdapterUtils.mapErrorCode(errorCode);
        AdManager manager = this.manager;
        if (manager != null) {
            // With a last page set, the request moves to expiry instead of failing. Otherwise only
            // state 0 is rejected, so states that were already reported are not reported again.
            if (manager.lastPage != null) {
                scheduleExpiry();

            } else if (loadState == 0) {
                onModelRejected(error, (byte) 2);
            }

            AdsSettings settings = AdSettings.settings;
            if (settings.getLoadingMode() != 5 &&
                    (waterfallManager.units.length != 0 || biddingManager.units.length != 0)) {
                // The delay grows linearly: a load timeout of 30005 gives 3000 ms, then 6000,
                // 9000, and so on, up to 201 steps before starting over at 1.
                if (retryCount > 200) retryCount = 0;
                retryCount++;
                scheduleTimeout(BigoAdapterUtils.getLoadTimeout(settings) / 10 * retryCount);
            }
        }
    }
}
