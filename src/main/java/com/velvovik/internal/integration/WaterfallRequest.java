/*
 * Acts as the test-mode placeholder ad for one waterfall. Loading succeeds at once with no network
 * call. Showing posts a MultiTaskRunnable with the request, the ad and kind 21 to TaskScheduler
 * rather than drawing directly. present builds the dialog from the units' current network, status
 * and error.
 */
package com.velvovik.internal.integration;

import android.app.Activity;
import android.app.AlertDialog;

import com.velvovik.internal.mediation.WaterfallController;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.MediationAdRequest;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.sdk.base.TaskScheduler;

import app.task.MultiTaskRunnable;

/** The test-mode ad: a dialog listing each waterfall unit of the manager with its state. */
public final class WaterfallRequest extends MediationAdBase {
    public final IntegrationRequest request;
    public final WaterfallController waterfall;

    public WaterfallRequest(IntegrationRequest request, WaterfallController waterfall, NetworkInfo info) {
        super("");
        this.request = request;
        this.waterfall = waterfall;
        initManager(waterfall, 0.0, info);
    }

    @Override
    public void requestAd() {
        onAdLoaded();
    }

    @Override
    public void showAd(Activity activity) {
        TaskScheduler.post(new MultiTaskRunnable(request, this, 21));
    }

    /** Shows the ad's dialog on the request's activity. */
    public static void present(IntegrationRequest request, WaterfallRequest ad) {
        StringBuilder text = new StringBuilder();
        // Each unit gives the line "network: status error", and a null error is appended as the
        // text null.
        for (MediationAdRequest unit : ad.waterfall.units) {
            text.append(unit.getNetwork()).append(": ").append(unit.getStatus()).append(' ')
                    .append(unit.getError()).append('\n');
        }
        new AlertDialog.Builder(request.activity)
                .setTitle(request.manager.getId() + " " + ad.waterfall.getTypeName())
                .setMessage(text)
                .setOnDismissListener(dialog -> ad.onAdClosed())
                .show();
        // Shown is reported as soon as the dialog opens, and closed follows later when it is
        // dismissed.
        ad.onAdShown();
    }
}
