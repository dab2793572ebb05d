/*
 * A waterfall entry that holds only its network and a fixed CPM: it starts at status code 1,
 * reports that CPM, and never allows a request.
 */
package com.velvovik.internal.mediation;

import com.velvovik.mediation.MediationAdRequest;
import com.velvovik.mediation.NetworkInfo;

public final class NoRequestUnit extends MediationAdRequest {

    public final double cpm;

    public NoRequestUnit(NetworkInfo networkInfo, double cpm) {
        super("", networkInfo);
        this.cpm = cpm;
        setStatusCode(1);
    }

    @Override
    public final double getCpm() {
        return this.cpm;
    }

    @Override
    public final boolean isRequestAllowed() {
        return false;
    }
}
