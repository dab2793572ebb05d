/*
 * Serves a WebView of the page's URL as a banner view. The constructor already reports the request
 * a success, and requestAd reports loaded at once with no network call.
 */
package com.velvovik.internal.lastpagead;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.velvovik.internal.mediation.MediationRequestContext;
import com.velvovik.mediation.BannerAdBase;
import com.velvovik.mediation.NetworkInfo;

import ads.PageAd;

/** A banner that shows the app's last page when no network has an ad. */
public final class LastPageAd extends BannerAdBase {
    public final WebView view;

    public LastPageAd(Context context, PageAd page, MediationRequestContext manager, NetworkInfo info) {
        super("");
        initManager(manager, 0.0, info);
        view = new WebView(context);
        view.loadUrl(page.url);
        onRequestSuccess();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void requestAd() {
        onAdLoaded();
    }
}
