/*
 * Walks the units array in order from unitIndex, starting a load on the first unit that passes the
 * level and CPM checks, and pauses whenever an adapter must initialize or a request is in flight.
 * The walk then resumes through the listener callbacks: onMediationInitialized and
 * onMediationFailed call run() again, while onMediationLoaded ends the walk. When a walk ends
 * without pausing, requestNext spends one retry and posts a new pass from index 0, or asks the
 * controller to select a winner once retries are gone. pendingByNetwork allows one in-flight ad
 * per network, and timeout follows the current request.
 */
package com.velvovik.internal.mediation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;

import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.MediationAdRequest;
import com.velvovik.mediation.MediationInitListener;
import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.sdk.base.TaskScheduler;

import java.util.HashMap;
import java.util.Objects;

import ads.AdSize;
import ads.AdType;
import kotlin.NotImplementedError;

public final class WaterfallController
        implements Runnable, MediationInitListener,
        MediationRequestContext, MediationListener {

    public final AdType adType;
    /**
     * Slots are replaced in place by the agents that createAgent builds, so the array holds both
     * plain requests and MediationAdBase agents.
     */
    public final MediationAdRequest[] units;
    public int retriesLeft;
    /**
     * A value equal to units.length means no walk is in progress, which is also how the
     * constructor leaves it.
     */
    public int unitIndex;

    public final MediationRequest controller;
    public final HashMap<String, MediationAdBase> pendingByNetwork;
    public final RequestTimeoutTask timeout;

    public WaterfallController(AdType type, MediationAdRequest[] units, int retriesLeft, MediationRequest controller) {
        this.adType = type;
        this.units = units;
        this.retriesLeft = retriesLeft;
        this.controller = controller;
        pendingByNetwork = new HashMap<>();
        unitIndex = units.length;
        timeout = new RequestTimeoutTask();
    }

    @Override
    public final AdType getAdType() {
        return this.adType;
    }

    @Override
    public final String getTypeName() {
        return this.controller.getTypeName() + " Waterfall";
    }

    @Override
    public final AdSize getAdSize() {
        return this.controller.size;
    }

    @Override
    public final Context getContext() {
        return this.controller.getContext();
    }

    @Override
    public final void notifyStatusChanged(MediationAdRequest unit) {
        this.controller.notifyStatusChanged(unit, 2);
    }

    /**
     * From the idle state (index at length), a new pass restarts at 0. Otherwise the current pass
     * continues, first raising the controller's best CPM to that of a ready cached ad, so cheaper
     * units are not loaded.
     */
    public final void finishOrShowCached(MediationRequest controller) {
        if (isExhausted()) {
            unitIndex = 0;
        } else {
            MediationAdBase ad = findReadyUnit();
            if (ad != null) {
                controller.updateBestCpm(ad.getCpm());
            }
        }
        TaskScheduler.post(this);
    }

    public final boolean isExhausted() {
        return unitIndex >= units.length;
    }

    /**
     * Each call spends one retry. Because run() only admits units whose level is at least
     * retriesLeft, later passes admit lower levels: with retriesLeft 2, this pass keeps units of
     * level 1 and up, and the next keeps level 0.
     */
    public final void requestNext(MediationRequest controller) {
        if (retriesLeft > 0) {
            retriesLeft--;
            if (findCachedUnit() != null) {
                controller.scheduleExpiry();
            }
            finishOrShowCached(controller);
        } else {
            controller.selectWinner();
        }
    }

    /**
     * Returns the first cached ad that can be shown now: with no network, only ads that allow
     * showing offline qualify.
     */
    public final MediationAdBase findReadyUnit() {
        boolean isNetworkAvailable = ServiceLocator.connectivity.isAvailable();
        for (MediationAdRequest unit : units) {
            if (unit instanceof MediationAdBase) {
                MediationAdBase ad = (MediationAdBase) unit;
                if (ad.isAdCached()) {
                    if (!isNetworkAvailable && !ad.isShowWithoutNetwork()) {
                        // It cannot show offline, so the next cached unit is looked for.
                    } else {
                        return ad;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Unlike findReadyUnit, this ignores connectivity.
     */
    public final MediationAdRequest findCachedUnit() {
        for (MediationAdRequest unit : units) {
            if (unit instanceof MediationAdBase) {
                if (((MediationAdBase) unit).isAdCached()) {
                    return unit;
                }
            }
        }
        return null;
    }

    @Override
    public final void onMediationInitialized(MediationNetworkAdapter adapter) {
        run();
    }

    @Override
    public final void onMediationLoaded(MediationAdBase ad) {
        // The pending entry is cleared only when it is this same ad, so a load from another ad of
        // the same network does not free a slot it does not own.
        if (!this.pendingByNetwork.isEmpty()) {
            String network = ((NetworkInfoImpl) ad.getNetworkInfo()).getNetwork();
            if (Objects.equals(pendingByNetwork.get(network), ad)) {
                this.pendingByNetwork.remove(network);
            }
        }
        if (timeout.isRequestOf(ad)) {
            timeout.cancel();
        }
        this.controller.updateBestCpm(ad.getCpm());
        // A load during an active walk ends that walk at once and moves to the next retry pass;
        // with no walk running, the controller only schedules expiry.
        if (unitIndex < units.length) {
            unitIndex = units.length;
            requestNext(this.controller);
        } else {
            this.controller.scheduleExpiry();
        }
    }

    @Override
    public final void onMediationFailed(MediationAdBase ad) {
        if (!this.pendingByNetwork.isEmpty()) {
            String network = ((NetworkInfoImpl) ad.getNetworkInfo()).getNetwork();
            if (Objects.equals(pendingByNetwork.get(network), ad)) {
                this.pendingByNetwork.remove(network);
            }
        }
        // Only a failure of the request the timeout is tracking resumes the walk. run() continues
        // from unitIndex, which still points at this unit because the pause broke out before the
        // increment.
        if (timeout.isRequestOf(ad)) {
            timeout.cancel();
            run();
        }
    }

    @Override
    public final void run() {
        boolean isTerminated = false;
        // When tryDefer accepts this runnable, nothing happens in this call.
        if (ServiceLocator.tryDefer(this)) {
            return;
        }
        while (true) {
            if (this.unitIndex >= this.units.length) {
                break;
            }
            MediationAdRequest info = units[this.unitIndex];
            // Units whose network level is below retriesLeft are skipped without stopping the
            // walk.
            if (((NetworkInfoImpl) info.getNetworkInfo()).getLevel() >= this.retriesLeft) {
                double bestCpm = this.controller.bestCpm;
                // A best CPM of zero or less lets any unit through. Otherwise the first unit
                // priced below it ends the walk: with bestCpm 1.5, a unit at 1.2 sets the index to
                // length.
                if (bestCpm <= 0.0d || info.getCpm() >= bestCpm) {
                    int nowIndex = this.unitIndex;
                    MediationNetworkAdapter adapter = ServiceLocator.networks.findAdapter(((NetworkInfoImpl) info.getNetworkInfo()).getNetwork());
                    // Status notifications go out only when the unit had no error before, so a
                    // repeated failure on a later pass is not reported again.
                    boolean sendNotifies = info.getError().length() == 0;
                    if (adapter == null) {
                        info.setError("Adapter not found");
                        info.setStatusCode(52);
                        if (sendNotifies) {
                            this.controller.notifyStatusChanged(info, 2);
                        }
                    } else if (adapter.isInitialized()) {
                        // Status code 1 marks a unit still needing an agent. The slot is re-read
                        // afterward because createAgent may have replaced it.
                        if (info.getStatusCode() == 1) {
                            createAgent(this.unitIndex, adapter);
                        }
                        MediationAdRequest unit = this.units[nowIndex];
                        MediationAdBase ad = unit instanceof MediationAdBase ? (MediationAdBase) unit : null;
                        if (ad != null) {
                            // An agent at status code 2 stops the walk without calling
                            // requestNext.
                            if (ad.getStatusCode() == 2) {
                                isTerminated = true;
                                break;
                            }
                            if (ad.isRequestAllowed()) {
                                // A started or already loaded request waits for its result
                                boolean requestStarted = false;
                                try {
                                    if (ad.getContentListener$com_velvovik_sdk_android() != null) {
                                        ad.setError("Agent still visible");
                                    } else {
                                        ad.setLoadListener$com_velvovik_sdk_android(this);
                                        // An already cached ad reports success at once and still
                                        // counts as started, which pauses the walk until its load
                                        // callback arrives.
                                        if (ad.isAdCached()) {
                                            ad.onRequestSuccess();
                                            requestStarted = true;
                                        } else {
                                            String network = ((NetworkInfoImpl) ad.getNetworkInfo()).getNetwork();
                                            MediationAdBase adOfNetwork = this.pendingByNetwork.get(network);
                                            // A second ad of a network that already has a pending
                                            // request is refused rather than queued.
                                            if (adOfNetwork == null || Objects.equals(adOfNetwork, ad)) {
                                                this.pendingByNetwork.put(network, ad);
                                                this.timeout.startRequest(ad);
                                                requestStarted = true;
                                            } else {
                                                ad.setError("Another is already processed");
                                            }
                                        }
                                    }
                                } catch (ActivityNotFoundException e) {
                                    try {
                                        // The Activity case passes 5000 as the last argument,
                                        // while other errors pass 360000.
                                        ad.onRequestFailed("Required Activity context", 0, 5000);
                                    } catch (Throwable e2) {
                                        // If the failure handler itself throws, the status is
                                        // still pushed before the error propagates.
                                        this.controller.notifyStatusChanged(ad, 2);
                                        throw e2;
                                    }
                                } catch (Throwable e) {
                                    try {
                                        ad.onRequestFailed(e.toString(), 0, 360000);
                                    } catch (Throwable e2) {
                                        this.controller.notifyStatusChanged(ad, 2);
                                        throw e2;
                                    }
                                }
                                // Every attempt reports the agent's status, whether it started,
                                // was refused or failed.
                                this.controller.notifyStatusChanged(ad, 2);
                                if (requestStarted) {
                                    isTerminated = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        String errorAdapter = adapter.getErrorMessage$com_velvovik_sdk_android();
                        if (errorAdapter != null) {
                            info.setError(errorAdapter);
                            if (sendNotifies) {
                                this.controller.notifyStatusChanged(info, 2);
                            }
                        } else {
                            info.setError("Initializing");
                            // This controller is the init listener, so onMediationInitialized
                            // re-runs the walk at this same index, which is not incremented
                            // because of the break.
                            adapter.initialize$com_velvovik_sdk_android(this);
                            if (sendNotifies) {
                                this.controller.notifyStatusChanged(info, 2);
                            }
                            isTerminated = true;
                            break;
                        }
                    }
                    this.unitIndex++;
                } else {
                    this.unitIndex = this.units.length;
                    break;
                }
            } else {
                this.unitIndex++;
            }
        }
        if (!isTerminated) {
            requestNext(this.controller);
        }
    }

    /** Starts loading a unit, as the walk does, outside a walk. */
    public final void requestUnit(MediationAdRequest unit) {
        // Only agents can load, and unlike the walk this skips the cache check and the per-network
        // pendingByNetwork bookkeeping.
        if (!(unit instanceof MediationAdBase)) return;
        MediationAdBase ad = (MediationAdBase) unit;
        ad.setLoadListener$com_velvovik_sdk_android(this);
        try {
            timeout.startRequest(ad);
        } catch (Throwable e) {
            ad.onRequestFailed(e.toString(), 0, 360000);
        }
    }

    public final void createAgent(int index, MediationNetworkAdapter adapter) {
        MediationAdRequest info = units[index];
        if (adapter == null) {
            Log.println(Log.WARN, "CAS.AI", getTypeName() + " [" + ((NetworkInfoImpl) info.getNetworkInfo()).getIdentifier() + "] Try create agent with lost adapter");
            return;
        }
        try {
            MediationAdBase agent;
            // Flags 1, 2 and 4 build banner, interstitial and rewarded agents through the matching
            // adapter methods, and any other flag falls into the Format not supported path with
            // status 51.
            int typeFlag = this.adType.getFlag();
            if (typeFlag != 1) {
                if (typeFlag != 2) {
                    if (typeFlag != 4) {
                        throw new NotImplementedError();
                    }
                    agent = adapter.initRewarded(info.getNetworkInfo());
                } else {
                    agent = adapter.initInterstitial(info.getNetworkInfo());
                }
            } else {
                agent = adapter.initBanner(info.getNetworkInfo(), this.controller.size);
            }
            agent.initManager(this, info.getCpm(), info.getNetworkInfo());
            this.units[index] = agent;
        } catch (NotImplementedError stub) {
            info.setError("Format not supported");
            info.setStatusCode(51);
        } catch (ActivityNotFoundException e) {
            info.setError("Wait of Activity");
            // Status 1 leaves the unit eligible, so the next pass of run() tries to create the
            // agent again.
            info.setStatusCode(1);
        } catch (Throwable error) {
            String localizedMessage = error.getLocalizedMessage();
            // A null message becomes an empty string.
            if (localizedMessage == null) {
                localizedMessage = "";
            }
            info.setError(localizedMessage);
            String message = "Create failed: " + info.getError();
            Log.println(Log.WARN, "CAS.AI", getTypeName() + " [" + ((NetworkInfoImpl) info.getNetworkInfo()).getIdentifier() + "] " + message);
            info.setStatusCode(51);
        }
        ((NetworkInfoImpl) info.getNetworkInfo()).parsedSettings = null;
        // After a successful creation this reports the new agent in the slot, otherwise the
        // original entry with its error.
        notifyStatusChanged(this.units[index]);
    }
}
