// Stand-in for IronSource (an ad service): a demand-only banner view; compile-only: nothing here makes demand-only ads.
package com.ironsource.mediationsdk.demandOnly;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public class ISDemandOnlyBannerLayout extends FrameLayout {
    public ISDemandOnlyBannerLayout(Activity activity) {
        super(activity);
    }

    /**
     * Listener discarded here, so no callback reaches it.
     */
    public void setBannerDemandOnlyListener(ISDemandOnlyBannerListener listener) {
    }

    public View getBannerView() {
        return null;
    }

    public boolean isDestroyed() {
        return false;
    }
}
