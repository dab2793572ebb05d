package androidx.fragment.app;

import android.content.Context;
import android.content.res.Configuration;

import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.velvovik.adapters.mintegral.MintegralBiddingAd;
import com.velvovik.internal.impl.AppOpenAdManager;
import com.velvovik.mediation.AppOpenAdapter;

/**
 * Kind 6 takes a Mintegral bid's answer on the main thread; kind 7 loads an app-open ad, in the
 * orientation of the context, for its manager.
 */
public final class i_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public i_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = kind;
    }

    @Override
    public final void run() {
        switch (d) {
            case 6: {
                MintegralBiddingAd unit = (MintegralBiddingAd) a;
                BidResponsed bid = (BidResponsed) b;
                String token = bid != null ? bid.getBidToken() : null;
                // Without a bid, or a bid without a token to load it by, the bid fails with the
                // message given.
                if (token == null || token.isEmpty()) {
                    unit.onRequestError((String) c);
                    return;
                }
                unit.bidResponse = bid;
                unit.mbIds.setBidToken(token);
                unit.onBidSuccess(Double.parseDouble(bid.getPrice()));
                return;
            }
            default: {
                AppOpenAdManager manager = (AppOpenAdManager) a;
                Context context = (Context) c;
                boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                ((AppOpenAdapter) b).load(context, landscape, manager.loadCallback);
            }
        }
    }
}
