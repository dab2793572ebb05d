/*
 * Holds one auction's bid state: context, ad size, network settings, a random request id and the
 * current floor price. bidUnit bids one unit at a time. It sets the price, clears the unit's
 * payment flag, starts the inherited timeout tracking on that unit, stamps the id and hands itself
 * to the unit's onBidRequest. getPrice returns the price and, when it is positive, marks the
 * tracked unit to wait for payments.
 */
package com.velvovik.internal.bidding;

import android.content.Context;
import android.util.DisplayMetrics;

import com.velvovik.internal.mediation.RequestTimeoutTask;
import com.velvovik.internal.services.NetworkSettings;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.MediationAdRequest;
import com.velvovik.mediation.bidding.BiddingAdBase;

import ads.AdSize;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONStringer;

import dispatch.DispatchException;

public final class BidRequest extends RequestTimeoutTask {

    public final Context context;
    public final AdSize size;
    public final NetworkSettings settings;
    public double price;
    public final String requestId;

    public BidRequest(Context context, AdSize size) {
        this.context = context;
        this.size = size;
        // One id per BidRequest. Every unit bid through the same request gets the same requestId.
        this.requestId = UUID.randomUUID().toString();
        this.settings = ServiceLocator.networkSettings;
    }

    public final JSONStringer putScreenSize(JSONStringer request) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Values are raw pixels from the context's display metrics, for example w 1080 and h 2340,
        // not density-independent units.
        return request.key("w").value(metrics.widthPixels)
                .key("h").value(metrics.heightPixels);
    }

    public final double getPrice() {
        double result = price;
        // A zero or negative price leaves waitForPayments unchanged. The weak reference may be
        // unset or already cleared.
        if (result > 0.0) {
            WeakReference<MediationAdRequest> reference = requestRef;
            MediationAdRequest request = reference != null ? reference.get() : null;
            if (request != null) {
                ((BiddingAdBase) request).waitForPayments = true;
            }
        }
        return result;
    }

    public final void bidUnit(BiddingAdBase unit, double initPrice) throws JSONException, DispatchException {
        price = initPrice;
        // The flag is reset before bidding, so only a later getPrice with a positive price sets it
        // again.
        unit.waitForPayments = false;

        startRequest(unit);
        // The id is stamped after the timeout tracking has started and before the unit sees the
        // request.
        unit.requestId = requestId;

        unit.onBidRequest(this);
    }
}
