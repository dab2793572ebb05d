// Stand-in for Vungle (an ad service): a banner (BannerAd, minified as util.dispatch.o_2); loaded, its view reports the impression when attached to a window.
package util.dispatch;

import android.content.Context;
import android.view.View;

import com.vungle.ads.a_2;

import dispatch.AdError;

public class o_2 extends r_2 {
    private s_2 listener;
    private a_2 view;

    public o_2(Context context, String placementId, q_2 size) {
        super(context, placementId);
    }

    public void setAdListener(s_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded(AdError error) {
        if (listener == null) return;
        if (error != null) {
            listener.onAdFailedToLoad(this, error);
            return;
        }
        s_2 shown = listener;
        view = new a_2(context, () -> shown.onAdClicked(this));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                shown.onAdStart(o_2.this);
                shown.onAdImpression(o_2.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onAdLoaded(this);
    }

    public a_2 getBannerView() {
        return view;
    }

    public void finishAd() {
        listener = null;
    }
}
