// Stand-in for Vungle (an ad service): a native ad, loaded at once (no fill for a refused placement); registering its views reports the impression, a click on them is a click.
package com.vungle.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Collection;

import media.AdMediaView;

public class NativeAd extends BaseAd {
    private NativeAdListener listener;
    private Collection<View> registered;

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void setAdOptionsPosition(int position) {
    }

    @Override
    protected void loaded(VungleError error) {
        if (error != null) listener.onAdFailedToLoad(this, error);
        else listener.onAdLoaded(this);
    }

    public String getAdTitle() { return "Vungle ad"; }
    public String getAdBodyText() { return "An ad served for " + placementId; }
    public String getAdCallToActionText() { return "Open"; }
    public Double getAdStarRating() { return 4.0; }
    public String getAdSponsoredText() { return "Vungle"; }
    public String getAppIcon() { return ""; }

    /**
     * Always true in this stub, while Vungle's SDK answers from the loaded ad's state.
     */
    public boolean canPlayAd() {
        return true;
    }

    public void registerViewForInteraction(FrameLayout rootView, AdMediaView mediaView, ImageView iconView,
                                           Collection<View> clickableViews) {
        NativeAdListener shown = listener;
        registered = clickableViews;
        for (View view : clickableViews) view.setOnClickListener(v -> shown.onAdClicked(this));
        // Reports the impression at once, unlike Vungle's SDK, which waits until the ad is seen.
        shown.onAdImpression(this);
    }

    public void unregisterView() {
        if (registered != null) for (View view : registered) view.setOnClickListener(null);
        registered = null;
    }
}
