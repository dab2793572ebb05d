/*
 * Carries one bidder through an auction. onBidRequest asks for a bid, and HTTP bidders get their
 * answer in onBidResult, which reads the OpenRTB body and calls onBidSuccess or onRequestError.
 * Every outcome ends in finishBid, which tells a BiddingAuction manager that the unit is done.
 * After the bid, loadAd links the won ad to the auction at the bid price, and an ad made at bid
 * time reports back through onMediationLoaded or onMediationFailed. unlink hands the ad off to a
 * show, while disposeAd destroys it.
 */
package com.velvovik.mediation.bidding;

import android.util.Log;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.bidding.BiddingAuction;
import com.velvovik.internal.mediation.MediationListener;
import com.velvovik.internal.mediation.MediationRequestContext;
import com.velvovik.internal.services.BidResult;
import com.velvovik.internal.services.HttpRequest;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.MediationAdRequest;
import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.sdk.base.Cancellable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One network's bidder in an auction. A bid makes it cached at its price (status 3); the auction
 * then loads its ad, mediationAd, from createLoader through loadAd. A bidder whose bid is a loaded
 * ad makes that ad at bid time (loadAd with itself as listener) and bids when it loads.
 */
public abstract class BiddingAdBase extends MediationAdRequest implements MediationListener, HttpRequest.Callback {
    public final int adType;
    public MediationAdBase mediationAd;
    public Cancellable expiryTimer;
    public long expiresAt;
    public double sortPrice;
    public boolean waitForPayments;
    public String requestId;
    public double bidPrice;
    /** The bid answered over HTTP: its ad markup. */
    public BiddingResponse bidResponse;
    /** The network that filled the bid, for a bidder that mediates others; null for its own. */
    public String network;

    public BiddingAdBase(int adType, NetworkInfo networkInfo, String placementId) {
        super(placementId, networkInfo);
        // The native bit (8) is left to the bidder to read from the type it was made with.
        this.adType = adType & ~8;
    }

    public void log(String message) {
        Log.println(Log.DEBUG, "CAS.AI", getNetwork() + " bidding: " + message);
    }

    /** Asks the network for a bid; its answer comes back through onBidSuccess or onRequestError. */
    public abstract void onBidRequest(BidRequest request) throws JSONException;

    /** Makes the ad that shows the won bid. */
    public abstract MediationAdBase createLoader();

    @Override
    public String getNetwork() {
        return network != null ? network : super.getNetwork();
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    /** The settings' price of a network for an ad type (1, 2 or 4), 0 when it has none. */
    public double getFallbackPrice(String network, int type) {
        MediationNetworkAdapter adapter = ServiceLocator.networks.findAdapter(network);
        if (adapter == null) return 0.0;
        // Type 1 reads slot 0, type 2 reads slot 1, and every other type reads slot 2 of the
        // adapter's per-type prices.
        return adapter.getAdTypeECPM$com_velvovik_sdk_android()[type == 1 ? 0 : type == 2 ? 1 : 2];
    }

    /** The settings' price of this bidder's network for its ad type. */
    public double getCachedPrice() {
        // super.getNetwork is used so the price is always for the bidder's own network, even after
        // setNetwork names another.
        return getFallbackPrice(super.getNetwork(), adType);
    }

    @Override
    public double getCpm() {
        // bidPrice is 0 until a bid arrives.
        return bidPrice;
    }

    public boolean isAdCached() {
        return getStatusCode() == 3;
    }

    public void onBidSuccess(double price) {
        // Prices are set before onRequestSuccess so that whatever it triggers already sees the
        // bid; finishBid comes last.
        bidPrice = price;
        sortPrice = price;
        // An ad made at bid time is worth the bid.
        if (mediationAd != null) mediationAd.setCpm(price);
        onRequestSuccess();
        finishBid();
    }

    public void onRequestError(String message) {
        // Request errors always fail with code 3.
        onBidFailed(3, message);
    }

    public void onBidFailed(int errorCode, String message) {
        onRequestFailed(message, errorCode, -1);
        finishBid();
    }

    private void finishBid() {
        MediationRequestContext manager = getManager();
        // Managers other than BiddingAuction are not told here.
        if (manager instanceof BiddingAuction) ((BiddingAuction) manager).onUnitFinished(this);
    }

    /** Prepares the won ad: it takes the auction as its manager and the bid as its price. */
    public void loadAd(MediationAdBase ad, MediationListener listener) {
        // Only links the ad; no load starts here. The bidder holds the ad from now until unlink
        // drops it or disposeAd destroys it.
        mediationAd = ad;
        ad.initManager(getManager(), bidPrice, getNetworkInfo());
        ad.setLoadListener$com_velvovik_sdk_android(listener);
    }

    /**
     * Tells the network the auction's outcome. Without a notice of its own, a win is answered at
     * once and a loss needs no answer.
     */
    public void sendWinNotice(BiddingNotice notice) throws JSONException {
        if (notice.isWin()) notice.complete(null);
    }

    /** A loss is told to the network only while its bid is still held. */
    public boolean shouldReportLoss() {
        return isAdCached();
    }

    /** The answer to a bid sent over HTTP (OpenRTB): the first bid of the first seat, or none. */
    @Override
    public void onBidResult(BidResult result) {
        // Each level is optional, so a missing or empty seatbid or bid array gives no bid.
        // {"seatbid":[{"bid":[{"price":1.5}]}]} bids 1.5 with no adm markup.
        JSONArray seats = result.response != null ? result.response.optJSONArray("seatbid") : null;
        JSONObject seat = seats != null ? seats.optJSONObject(0) : null;
        JSONArray bids = seat != null ? seat.optJSONArray("bid") : null;
        JSONObject bid = bids != null ? bids.optJSONObject(0) : null;
        if (bid == null) {
            // 204 No Content is the usual answer without a bid.
            onRequestError(result.code == 204 ? "No bid" : String.valueOf(result.message));
            return;
        }
        bidResponse = new BiddingResponse(bid.optString("adm"));
        // A bid without a price still succeeds, at 0.0.
        onBidSuccess(bid.optDouble("price", 0.0));
    }

    /** The won ad was taken for a show: the next auction bids again. */
    public void unlink() {
        // The ad is dropped without disposing it, since the show now holds it.
        mediationAd = null;
        setErrorDelay("", 0, 0);
    }

    @Override
    public void onMediationLoaded(MediationAdBase ad) {
        // Clearing the listener first keeps later events of this ad away from the bidder.
        ad.setLoadListener$com_velvovik_sdk_android(null);
        MediationRequestContext manager = getManager();
        if (manager != null) manager.notifyStatusChanged(this);
    }

    /** The ad made at bid time failed to load: the bid fails with it. */
    @Override
    public void onMediationFailed(MediationAdBase ad) {
        ad.setLoadListener$com_velvovik_sdk_android(null);
        // The ad's own error text becomes the bid's failure message.
        onRequestError(ad.getError());
    }

    @Override
    public void disposeAd() {
        MediationAdBase ad = mediationAd;
        // The field is cleared before disposing, so a repeated call finds nothing and cannot
        // dispose the ad twice.
        mediationAd = null;
        if (ad != null) BigoAdapterUtils.disposeSafely(ad);
        super.disposeAd();
    }
}
