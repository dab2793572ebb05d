/*
 * Runs a Mintegral header bid and sends its outcome notice. onBidRequest resets the bid token,
 * arms noticePending, keeps the application context and starts a BidManager with this unit as
 * listener. The SDK answers through onSuccessed or onFailed, and each posts an AdLoadTask to the
 * scheduler. createLoader later picks the agent class for the format. sendWinNotice uses the
 * stored response and context to notify Mintegral, and clears noticePending so that later notices
 * send nothing. unlink drops the response, so the unit no longer counts as cached.
 */
package com.velvovik.adapters.mintegral;

import android.content.Context;

import androidx.fragment.app.AdLoadTask;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.mediation.bidding.BiddingAdBase;
import com.velvovik.mediation.bidding.BiddingNotice;
import com.velvovik.sdk.base.TaskScheduler;

import com.mbridge.msdk.mbbid.out.BannerBidRequestParams;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBridgeIds;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.NotImplementedError;

/**
 * Runs a Mintegral header bid for one unit and keeps its response. Win or loss is reported to
 * Mintegral at most once per bid.
 */
public final class MintegralBiddingAd extends BiddingAdBase implements BidListennning {

    /**
     * Null for every format except a sized banner. It picks both the bid parameters and the banner
     * agent class.
     */
    public final BannerSize bannerSize;
    public final MBridgeIds mbIds;
    /**
     * Set on each bid request and used by the notices in sendWinNotice.
     */
    public Context context;
    /**
     * Null means there is no response: isAdCached is then false, and a win replies with an error.
     */
    public BidResponsed bidResponse;
    // True while a win or loss notice is still to be sent for the current bid
    public boolean noticePending;

    public MintegralBiddingAd(int format, NetworkInfo networkInfo,
                                MBridgeIds mbIds, BannerSize bannerSize) {
        // The unit id also serves as this unit's identifier in the base class.
        super(format, networkInfo, mbIds.getUnitId());
        this.mbIds = mbIds;
        this.bannerSize = bannerSize;
    }

    @Override
    public void onBidRequest(BidRequest request) {
        // Drops the token from any earlier bid before a new one starts.
        mbIds.setBidToken("");
        // Arms the one-shot notice for this bid.
        noticePending = true;
        // Keeps the application context, since notices are sent after the request and must not
        // hold an activity.
        context = request.context.getApplicationContext();
        // The floor has at most two decimals and always uses '.', for example 1.239 becomes
        // "1.24". A zero or negative price sends no floor.
        String floor = request.getPrice() > 0.0
                ? new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
                .format(request.getPrice())
                : null;
        BidManager bidManager;

        // A banner size selects sized banner bid parameters. Without one, the plain placement and
        // unit bid is used.
        if (bannerSize != null) {
            BannerBidRequestParams params = new BannerBidRequestParams(mbIds.getPlacementId(),
                    mbIds.getUnitId(),
                    floor, bannerSize.getWidth(), bannerSize.getHeight());
            bidManager = new BidManager(params);
        } else {
            bidManager = new BidManager(mbIds.getPlacementId(), mbIds.getUnitId(), floor);
        }
        // Set before bid() starts, so the SDK's answer reaches onSuccessed or onFailed.
        bidManager.setBidListener(this);
        bidManager.bid();
    }

    @Override
    public MediationAdBase createLoader() {
        // Format 1 is a banner, or native when no size is set; 2 is interstitial and 4 is
        // rewarded. Other formats throw.
        switch (adType) {
            case 1: {
                BannerSize size = bannerSize;
                return size != null ? new MintegralBannerAd(mbIds, size)
                        : new MintegralNativeBannerAd(mbIds);
            }
            case 2:
                return new MintegralInterstitialAd(mbIds);
            case 4:
                return new MintegralRewardVideoAd(mbIds);
            default:
                throw new NotImplementedError();
        }
    }

    @Override
    public void sendWinNotice(BiddingNotice notice) throws JSONException {
        if (notice.isWin()) {
            // A second win is answered with a warning and nothing is sent again. A win with no
            // response replies with an error.
            if (noticePending) {
                // Cleared before the send, so a second win gets the warning even when this one had
                // no response.
                noticePending = false;
                BidResponsed bid = bidResponse;
                if (bid != null) {
                    // The notice uses the application context saved by onBidRequest.
                    bid.sendWinNotice(context);
                    notice.complete(null);
                } else {
                    notice.complete(new JSONObject().put("error", "Bid is null"));
                }
            } else {
                notice.complete(new JSONObject().put("warning", "Notice already send"));
            }
        } else {
            // A loss is sent only while still pending. Reason 2 maps to a timeout and every other
            // reason to a lower price. The ad is disposed afterwards, and the reply is always
            // null.
            if (shouldReportLoss()) {
                noticePending = false;
                BidLossCode code;
                if (notice.type == 2) {
                    // For example, a notice of type 2 sends bidTimeOut, while type 1 or 3 sends
                    // bidPriceNotHighest.
                    code = BidLossCode.bidTimeOut();
                } else {
                    code = BidLossCode.bidPriceNotHighest();
                }
                BidResponsed bid = bidResponse;
                if (bid != null) {
                    bid.sendLossNotice(context, code);
                }
                // Runs even when no response was stored, so the ad is released after any reported
                // loss.
                disposeAd();
            }
            notice.complete(null);
        }
    }

    @Override
    public void onFailed(String reason) {
        // Bid callbacks from the SDK are passed to the main thread.
        TaskScheduler.post(new AdLoadTask(this, null, reason, 6));
    }

    @Override
    public void onSuccessed(BidResponsed bid) {
        TaskScheduler.post(new AdLoadTask(this, bid, "Loaded empty bid", 6));
    }

    @Override
    public void unlink() {
        // Dropping the response makes isAdCached false.
        super.unlink();
        bidResponse = null;
    }

    @Override
    public boolean isAdCached() {
        return super.isAdCached() && bidResponse != null;
    }
}
