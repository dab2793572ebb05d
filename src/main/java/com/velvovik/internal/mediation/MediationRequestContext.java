package com.velvovik.internal.mediation;

import android.content.Context;

import com.velvovik.internal.AdUnit;
import com.velvovik.mediation.MediationAdRequest;

import i6.AdSize2;
import i6.AdType;

/**
 * An ad unit that supplies the context, settings and type used to build a request.
 */
public interface MediationRequestContext extends AdUnit {
    Context getContext();
    AdSize2 getAdSettings();
    AdType getAdType();
    void setRequest$com_velvovik_sdk_android(MediationAdRequest value);
}
