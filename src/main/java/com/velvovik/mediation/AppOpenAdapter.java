/*
 * Two calls per ad: load with a context, an orientation flag and a loader callback, and show on an
 * activity with a show callback.
 */
package com.velvovik.mediation;

import android.app.Activity;
import android.content.Context;

import ads.AdCallback;
import ads.AdLoader;

/** A network's app-open ad. */
public interface AppOpenAdapter {
    void load(Context context, boolean landscape, AdLoader callback);

    void show(Activity activity, AdCallback callback);
}
