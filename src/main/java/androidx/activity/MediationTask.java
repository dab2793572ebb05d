/*
 * A deferred cleanup step chosen by kind, with target cast to whatever that step needs. Every path
 * that disposes an ad then tells the ad's manager, when there is one, that its status changed. The
 * kind 23 branch is the default one, so any kind other than 20 and 22 takes it and needs target to
 * be a WeakReference to a bidding unit. If that unit has been collected, the task does nothing.
 */
package androidx.activity;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.bidding.BiddingAuction;
import com.velvovik.internal.content.BannerContent;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.mediation.MediationRequestContext;
import com.velvovik.mediation.MediationAdRequest;
import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.mediation.bidding.BiddingAdBase;

import java.lang.ref.WeakReference;

/**
 * Kind 20 releases a banner content's agent, kind 22 starts a failed adapter's initialization
 * again, kind 23 ends a won bid that was not shown in time and loads its request again.
 */
public final class MediationTask implements Runnable {
    public final Object target;
    public final int kind;

    public MediationTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20: {
                MediationAdRequest agent = ((BannerContent) target).agent;
                // The agent is disposed before its manager is notified, so the manager sees the
                // released state.
                BigoAdapterUtils.disposeSafely(agent);
                MediationRequestContext manager = agent.getManager();
                if (manager != null) manager.notifyStatusChanged(agent);
                return;
            }
            case 22: {
                MediationNetworkAdapter adapter = (MediationNetworkAdapter) target;
                // Only an adapter still in state 52 when the task runs is restarted, so a late
                // task does nothing once the adapter has moved on. The state is set to 1 before
                // initialize is called.
                if (adapter.getState$com_velvovik_sdk_android() == 52) {
                    adapter.setState$com_velvovik_sdk_android(1);
                    adapter.initialize$com_velvovik_sdk_android(null);
                }
                return;
            }
            default: {
                BiddingAdBase unit = (BiddingAdBase) ((WeakReference<?>) target).get();
                if (unit == null) return;
                unit.expiryTimer = null;
                unit.disposeAd();
                MediationRequestContext manager = unit.getManager();
                if (manager != null) manager.notifyStatusChanged(unit);
                // The request's ad is gone with the bid: it loads again, asking for a new bid.
                if (manager instanceof BiddingAuction) {
                    MediationRequest request = ((BiddingAuction) manager).listener;
                    request.resetAd();
                    request.reload();
                }
            }
        }
    }
}
