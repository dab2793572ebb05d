/*
 * Tracks the lifecycle of one placement's ad request for a mediated network. It keeps an integer
 * status code, the last error, and one timestamp. That timestamp marks when loading began and,
 * after a failure, the earliest time a new request may go out. beginRequest, followed by
 * onRequestSuccess, onRequestTimeout or onRequestFailed, drives these fields; failures route
 * through setErrorDelay, which picks a fixed or a growing retry delay. Status 71 survives these
 * outcomes. The manager is held weakly, and settings and user data are read from global services.
 */
package com.velvovik.mediation;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.mediation.MediationRequestContext;
import com.velvovik.internal.mediation.NetworkInfoImpl;
import com.velvovik.internal.services.ServiceLocator;

import java.lang.ref.WeakReference;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;
import ads.AdImpression;
import ads.AdType;
import ads.AdsSettings;
import config.AdSettings;
import h0.ReferenceHolder;
import dispatch.DispatchException;

public abstract class MediationAdRequest implements AdImpression {
    public MediationAdRequest(String placementId, String net) {
        this(placementId, new NetworkInfoImpl(net, null, 14));
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(net, "net");
    }

    public NetworkInfo networkInfo;
    public String placementId;
    public String creativeIdentifier;
    public int priceAccuracy;
    /**
     * Holds a weak reference so the request does not keep its manager alive; the value is null
     * until setManager is given a non-null manager.
     */
    public final ReferenceHolder<WeakReference<MediationRequestContext>> managerHolder;
    /**
     * Milliseconds added to the current time when a failure asks for backoff with a negative
     * delay.
     */
    public int retryBackoff;
    /**
     * Zero when no wait applies. beginRequest sets it to the start time, and setErrorDelay with a
     * nonzero delay sets it to the earliest retry time.
     */
    public long requestTime;
    public String error;
    /**
     * Codes in use: 1 pending, 2 loading, 3 loaded, 30 to 52 failures (40 and above block new
     * requests), and 71 to 73 ignored.
     */
    public int statusCode;

    @Override
    public final int getPriceAccuracy() {
        return priceAccuracy;
    }

    public final void setPriceAccuracy(int value) {
        priceAccuracy = value;
    }

    @Override
    public final String getCreativeIdentifier() {
        return creativeIdentifier;
    }

    public final void setCreativeIdentifier(String value) {
        creativeIdentifier = value;
    }

    public final AdsSettings getAdSettings() {
        return AdSettings.settings;
    }

    public final PrivacySettings getPrivacySettings() {
        return ServiceLocator.userSettings;
    }

    public final ContextService getContextService() {
        return ServiceLocator.contextService;
    }

    public final double getLifetimeRevenue() {
        // The stored total is scaled down by a million, so 2500000 becomes 2.5.
        return ServiceLocator.lifetimeRevenue / 1000000.0;
    }

    public final int getImpressionDepth() {
        return ServiceLocator.impressionDepth;
    }

    public final String getUserID() {
        return ServiceLocator.userId;
    }

    public final boolean isDemo() {
        return ServiceLocator.demoMode;
    }

    public final String getVersionInfo() {
        String adapterVersion = "";
        // Any failure while looking up the adapter or its version is swallowed and yields an empty
        // string.
        try {
            MediationNetworkAdapter adapter = ServiceLocator.networks.getAdapter(this.getNetwork());
            if (adapter != null) {
                String version = adapter.getAdapterVersion();
                if (version != null) {
                    adapterVersion = version;
                }
            }
        } catch (Throwable ignored) {
        }
        return adapterVersion;
    }

    public final String getStatus() {
        String status = "";
        // Codes with no case here, including 0 and 3, give an empty string.
        switch (this.statusCode) {
            case 0:
                break;
            case 72:
            case 73:
            case 71: {
                status = "Ignored";
                break;
            }
            case 2: {
                status = "Loading";
                break;
            }
            case 1: {
                status = "Pending";
                break;
            }
            case 30: {
                status = "Internal error";
                break;
            }
            case 32: {
                status = "No internet connection detected";
                break;
            }
            case 33: {
                status = "No Fill";
                break;
            }
            case 35: {
                status = "Reached cap for user";
                break;
            }
            case 36: {
                status = "Invalid configuration";
                break;
            }
            case 40: {
                status = "Timeout";
                break;
            }
            case 41: {
                status = "Below Floor";
                break;
            }
            case 51: {
                status = "Not supported";
                break;
            }
            case 52: {
                status = "Init failed";
            }
        }
        return status;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final void setStatusCode(int code) {
        statusCode = code;
    }

    @Override
    public String getNetwork() {
        // Requires networkInfo to be a NetworkInfoImpl; any other implementation makes this cast
        // throw ClassCastException.
        return ((NetworkInfoImpl) this.networkInfo).getNetwork();
    }

    @Override
    public String getIdentifier() {
        return this.getPlacementId();
    }

    public final String getPlacementId() {
            return placementId;
    }

    public final void setPlacementId(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        placementId = value;
    }


    public boolean isRequestAllowed() {
        // Blocked while status is 40 or above, or until the retry time has passed. Right after
        // beginRequest, requestTime equals the current time, so this returns false within that
        // same millisecond.
        return statusCode < 40 && requestTime < System.currentTimeMillis();
    }

    public final int getPenaltyTimeLeft() {
        // Only a requestTime that is not in the past counts as a penalty; zero or a past time,
        // such as the start of a running request, gives -1.
        if (requestTime > 0L) {
            long time = requestTime - System.currentTimeMillis();
            if (time >= 0L) {
                return (int)time;
            }
        }
        return -1;
    }

    public final String getError() {
        return error;
    }

    public final void setError(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        error = value;
    }

    @Override
    public AdType getAdType() {
        AdType type;
        MediationRequestContext manager = getManager();
        // Falls back to AdType.None when the manager is gone or reports no type.
        if (manager != null && (type = manager.getAdType()) != null) {
            return type;
        }
        return AdType.None;
    }

    public final NetworkInfo getNetworkInfo() {
        return this.networkInfo;
    }

    public final void setNetworkInfo(NetworkInfo value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.networkInfo = value;
    }

    public final MediationRequestContext getManager() {
        WeakReference<MediationRequestContext> reference = this.managerHolder.value;
        return reference != null ? reference.get() : null;
    }

    public final void setManager(MediationRequestContext manager) {
        this.managerHolder.value = manager != null ? new WeakReference<>(manager) : null;
    }

    public MediationAdRequest(String placementId, NetworkInfo networkInfo) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(networkInfo, "networkInfo");
        this.placementId = placementId;
        this.networkInfo = networkInfo;
        // The initial backoff comes from getLoadTimeout. It is reset to that value on success
        // and whenever a fixed delay is used.
        this.retryBackoff = BigoAdapterUtils.getLoadTimeout(AdSettings.settings);
        this.managerHolder = new ReferenceHolder<>(null);
        this.error = "";
    }

    public final long getLastResponseTime() {
        // Means elapsed time while loading, where requestTime is the start. After a failure with a
        // delay it is the future retry time, so the result is negative.
        return this.requestTime > 0L ? System.currentTimeMillis() - this.requestTime : 0L;
    }

    public void beginRequest() throws JSONException, DispatchException {
        this.error = "";
        this.statusCode = 2;
        this.requestTime = System.currentTimeMillis();
    }

    public void onRequestSuccess() {
        // Status 71 stays as it is; the backoff and retry time still reset.
        if (this.statusCode != 71) {
            this.error = "";
            this.statusCode = 3;
        }

        this.retryBackoff = BigoAdapterUtils.getLoadTimeout(AdSettings.settings);
        this.requestTime = 0L;
    }

    public void onRequestTimeout() {
        if (this.statusCode != 71) {
            this.statusCode = 40;
        }

    }

    /** @noinspection SwitchIntDef*/
    public void onRequestFailed(String message, int errorCode, int delay) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Code 2 gets status 32 and a fixed 10000 ms wait. 1001 clears the error state with no
        // wait. 1004 and 6 wait 500000 ms with statuses 35 and 36.
        switch(errorCode) {
            case 2:
                this.setErrorDelay(message, 32, 10000);
                break;
            case 1001:
                this.setErrorDelay(message, 0, 0);
                break;
            case 1004:
                this.setErrorDelay(message, 35, 500000);
                break;
            case 6:
                this.setErrorDelay(message, 36, 500000);
                break;
            default: {
                // Codes up to 6 map to a status by adding 30, so 3 becomes 33 (No Fill) and 0
                // becomes 30; larger codes become 30. The caller's delay is used as given.
                int status = errorCode != 1004 && errorCode <= 6 ? errorCode + 30 : 30;
                this.setErrorDelay(message, status, delay);
            }
        }

    }

    public void setErrorDelay(String error, int statusCode, int delay) {
        Intrinsics.checkNotNullParameter(error, "message");
        // A zero delay means no penalty: the status returns to 0 and the retry time clears. Under
        // status 71 the error text is also left unchanged.
        if (delay == 0) {
            if (this.statusCode != 71) {
                this.error = error;
                this.statusCode = 0;
            }

            this.requestTime = 0L;
        } else {
            this.error = error;
            if (this.statusCode != 71) {
                this.statusCode = statusCode;
            }

            // A negative delay uses the backoff, which grows by a third up to 500000 ms.
            if (delay < 0) {
                this.requestTime = System.currentTimeMillis() + this.retryBackoff;
                // The growth uses integer division. A backoff of 9000 schedules the retry 9000 ms
                // out and becomes 12000, then 16000, until it reaches the 500000 cap.
                this.retryBackoff = Math.min(this.retryBackoff + this.retryBackoff / 3, 500000);
            } else {
                this.requestTime = delay + System.currentTimeMillis();
                // A fixed delay resets the backoff, so the next backoff failure starts again from
                // the load timeout.
                this.retryBackoff = BigoAdapterUtils.getLoadTimeout(AdSettings.settings);
            }
        }

    }

    public String getPlacementName() {
        return this.getPlacementId();
    }

    public void toggleIgnoreMode() {
        // Statuses 1 and 71 swap with each other, as do 3 and 73. 72 returns to 0 with its retry
        // time cleared, and any other status becomes 72.
        switch(this.statusCode) {
            case 1: {
                this.statusCode = 71;
                break;
            }
            case 3: {
                this.statusCode = 73;
                break;
            }
            default: {
                if (this.statusCode == 71) {
                    this.statusCode = 1;
                } else if (this.statusCode == 72) {
                    this.setErrorDelay("", 0, 0);
                } else if (this.statusCode == 73) {
                    this.statusCode = 3;
                } else {
                    this.statusCode = 72;
                }
            }
        }

        MediationRequestContext manager = this.getManager();
        if (manager != null) {
            manager.notifyStatusChanged(this);
        }

    }

    public void disposeAd() {
        this.creativeIdentifier = null;
        // Only a loaded request (3) drops back to 0; failure and ignored states keep their status.
        if (this.statusCode == 3) {
            this.statusCode = 0;
        }

    }

}
