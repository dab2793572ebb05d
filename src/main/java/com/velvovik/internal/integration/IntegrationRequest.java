/*
 * Pairs the activity that hosts a test-mode dialog with the manager whose id titles it;
 * WaterfallRequest.present reads both fields.
 */
package com.velvovik.internal.integration;

import android.app.Activity;

import com.velvovik.internal.impl.AdManager;

/** A test-mode show: the activity and the manager whose mediation it reports. */
public final class IntegrationRequest {
    public final Activity activity;
    public final AdManager manager;

    public IntegrationRequest(Activity activity, AdManager manager) {
        this.activity = activity;
        this.manager = manager;
    }
}
