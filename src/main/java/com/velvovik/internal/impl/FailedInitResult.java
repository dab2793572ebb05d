/*
 * Stands in as the init result when no manager could be made: it keeps the id it was given,
 * reports every ad type as disabled, and answers every show with a failure.
 */
package com.velvovik.internal.impl;

import android.app.Activity;

import ads.AdCallback;
import ads.AdInitResult;
import ads.AdType;

/** What initialising returns when no manager could be made: it shows nothing. */
public final class FailedInitResult implements AdInitResult {
    public final String id;

    public FailedInitResult(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void showAd(Activity activity, AdCallback callback) {
        // The callback gets the message for error 1002, and a null callback makes the call do
        // nothing.
        if (callback != null) callback.onShowFailed(com.velvovik.adapters.bigo.BigoAdapterUtils.getErrorMessage(1002));
    }

    @Override
    public boolean isTypeEnabled(AdType type) {
        return false;
    }
}
