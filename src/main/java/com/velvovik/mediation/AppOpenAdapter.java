package com.velvovik.mediation;

import android.content.Context;

import ads.AdLoader;

/** A network's app-open ad. */
public interface AppOpenAdapter {
    void load(Context context, boolean landscape, AdLoader callback);
}
