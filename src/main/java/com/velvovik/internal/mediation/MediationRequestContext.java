/*
 * An ad unit that also exposes its context, ad size and type, and takes status-change notices from
 * mediation ad requests.
 */
package com.velvovik.internal.mediation;

import android.content.Context;

import com.velvovik.internal.AdUnit;
import com.velvovik.mediation.MediationAdRequest;

import ads.AdSize;
import ads.AdType;

public interface MediationRequestContext extends AdUnit {
    Context getContext();
    AdSize getAdSize();
    AdType getAdType();
    void notifyStatusChanged(MediationAdRequest unit);
}
