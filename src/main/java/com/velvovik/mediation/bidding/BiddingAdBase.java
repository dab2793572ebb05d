package com.velvovik.mediation.bidding;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.bidding.BiddingAuction;
import com.velvovik.internal.mediation.MediationListener;
import com.velvovik.internal.mediation.MediationRequestContext;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.MediationAdRequest;
import com.velvovik.mediation.NetworkInfo2;
import com.velvovik.sdk.base.Cancellable;

/**
 * One network's bidder in an auction. A bid makes it cached at its price (status 3); the auction
 * then loads its ad, mediationAd, from createLoader through loadAd.
 */
public abstract class BiddingAdBase extends MediationAdRequest implements MediationListener {
    public final int adType;
    public MediationAdBase mediationAd;
    public Cancellable expiryTimer;
    public long expiresAt;
    public double sortPrice;
    public boolean waitForPayments;
    public String requestId;
    public double bidPrice;

    public BiddingAdBase(int adType, NetworkInfo2 networkInfo, String placementId) {
        super(placementId, networkInfo);
        this.adType = adType;
    }

    public void log(String message) {
        android.util.Log.println(android.util.Log.DEBUG, "CAS.AI", getNetwork() + " bidding: " + message);
    }

    /** Asks the network for a bid; its answer comes back through onBidSuccess or onRequestError. */
    public abstract void onBidRequest(BidRequest request);

    /** Makes the ad that shows the won bid. */
    public abstract MediationAdBase createLoader();

    @Override
    public double getCpm() {
        return bidPrice;
    }

    public boolean isAdCached() {
        return getStatusCode() == 3;
    }

    public void onBidSuccess(double price) {
        bidPrice = price;
        sortPrice = price;
        onRequestSuccess();
        finishBid();
    }

    public void onRequestError(String message) {
        onRequestFailed(message, 3, -1);
        finishBid();
    }

    private void finishBid() {
        MediationRequestContext manager = getManager();
        if (manager instanceof BiddingAuction) ((BiddingAuction) manager).onUnitFinished(this);
    }

    /** Prepares the won ad: it takes the auction as its manager and the bid as its price. */
    public void loadAd(MediationAdBase ad, MediationListener listener) {
        mediationAd = ad;
        ad.initManager$com_velvovik_sdk_android(getManager(), bidPrice, getNetworkInfo());
        ad.setLoadListener$com_velvovik_sdk_android(listener);
    }

    /**
     * Tells the network the auction's outcome. Without a notice of its own, a win is answered at
     * once and a loss needs no answer.
     */
    public void sendWinNotice(BiddingNotice notice) {
        if (notice.isWin()) notice.complete(null);
    }

    /** The won ad was taken for a show: the next auction bids again. */
    public void unlink() {
        mediationAd = null;
        setErrorDelay$com_velvovik_sdk_android("", 0, 0);
    }

    @Override
    public void onMediationLoaded(MediationAdBase ad) {
        ad.setLoadListener$com_velvovik_sdk_android(null);
        MediationRequestContext manager = getManager();
        if (manager != null) manager.setRequest(this);
    }

    @Override
    public void onMediationFailed(MediationAdBase ad) {
        ad.setLoadListener$com_velvovik_sdk_android(null);
    }

    @Override
    public void disposeAd() {
        MediationAdBase ad = mediationAd;
        mediationAd = null;
        if (ad != null) BigoAdapterUtils.disposeSafely(ad);
        super.disposeAd();
    }
}
