/*
 * Carries two ad-loading steps as posted tasks, chosen by kind, with target, argument and extra
 * cast differently for each. Kind 6 checks a Mintegral bid, stores the bid and its token on the
 * bidding unit, then reports the parsed price. Every other kind loads an app-open adapter with the
 * context's orientation and the manager's load callback.
 */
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
public final class AdLoadTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final Object extra;
    public final int kind;

    public AdLoadTask(Object target, Object argument, Object extra, int kind) {
        this.target = target;
        this.argument = argument;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                MintegralBiddingAd unit = (MintegralBiddingAd) target;
                BidResponsed bid = (BidResponsed) argument;
                String token = bid != null ? bid.getBidToken() : null;
                // Without a bid, or a bid without a token to load it by, the bid fails with the
                // message given.
                if (token == null || token.isEmpty()) {
                    unit.onRequestError((String) extra);
                    return;
                }
                // The bid and its token are stored before onBidSuccess, so the unit already holds
                // them when the price is reported; a price string "0.85" is reported as 0.85.
                unit.bidResponse = bid;
                unit.mbIds.setBidToken(token);
                unit.onBidSuccess(Double.parseDouble(bid.getPrice()));
                return;
            }
            default: {
                AppOpenAdManager manager = (AppOpenAdManager) target;
                Context context = (Context) extra;
                // Only ORIENTATION_LANDSCAPE counts as landscape; portrait and undefined both load
                // with false.
                boolean landscape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
                ((AppOpenAdapter) argument).load(context, landscape, manager.loadCallback);
            }
        }
    }
}
