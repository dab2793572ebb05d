/*
 * Fills a waterfall slot with the page from PageAd. Loading succeeds at once, and showing starts
 * LastPageActivity with the page URL as the "url" extra.
 */
package com.velvovik.internal.lastpagead;

import android.app.Activity;
import android.content.Intent;

import com.velvovik.internal.mediation.WaterfallController;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.NetworkInfo;

import ads.PageAd;

/** A full-screen ad that opens the app's last page when no network has an ad. */
public final class LastPageAdLoader extends MediationAdBase {
    public final PageAd page;

    public LastPageAdLoader(PageAd page, WaterfallController waterfall, NetworkInfo info) {
        super("");
        this.page = page;
        initManager(waterfall, 0.0, info);
    }

    @Override
    public void requestAd() {
        onAdLoaded();
    }

    @Override
    public void showAd(Activity activity) {
        // Set before startActivity so the new activity's onCreate finds it; a second show before
        // then replaces it.
        LastPageActivity.shown = this;
        activity.startActivity(new Intent(activity, LastPageActivity.class).putExtra("url", page.url));
    }
}
