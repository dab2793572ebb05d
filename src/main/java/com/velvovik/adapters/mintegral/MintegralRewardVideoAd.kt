/*
 * Loads and shows a Mintegral bid rewarded video through MediationAdBase. onRequestMainThread
 * creates the MBBidRewardVideoHandler, registers this object as its listener and loads from the
 * bid token. isAdCached, showAd and disposeAd all work from the stored handler field. Video load,
 * show, click and close callbacks become base events, and completion is reported only for fully
 * watched views.
 */
package com.velvovik.adapters.mintegral

import android.app.Activity

import com.velvovik.mediation.MediationAdBase
import com.mbridge.msdk.out.MBBidRewardVideoHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener

import java.util.Objects

internal class MintegralRewardVideoAd(
    private val ids: MBridgeIds
) : MediationAdBase(ids.unitId), RewardVideoListener {

    private var rewardVideoHandler: MBBidRewardVideoHandler? = null

    init {
        isShowWithoutNetwork = false
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        val handler = MBBidRewardVideoHandler(
            context,
            ids.placementId,
            ids.unitId
        )
        handler.setRewardVideoListener(this)
        // Throws NullPointerException if adSettings is null, before loadFromBid runs.
        Objects.requireNonNull(adSettings)
        handler.loadFromBid(ids.bidToken)
        rewardVideoHandler = handler
    }

    override fun showAd(activity: Activity) {
        val handler = rewardVideoHandler
        // isAdCached only needs a handler, but showing also needs a ready bid; otherwise the base
        // not-ready path runs.
        if (handler != null && handler.isBidReady) {
            handler.showFromBid()
        } else {
            onAdNotReadyToShow()
        }
    }

    override fun disposeAd() {
        super.disposeAd()
        // Clearing the listener stops later SDK callbacks from reaching this disposed object.
        rewardVideoHandler?.setRewardVideoListener(null)
        rewardVideoHandler = null
    }

    override fun isAdCached(): Boolean {
        return super.isAdCached() && rewardVideoHandler != null
    }

    override fun onLoadSuccess(mbIds: MBridgeIds?) {}

    override fun onVideoLoadFail(mbIds: MBridgeIds?, message: String?) {
        val error = message.toAdError()
        onAdFailedToLoad(error.message, error.code)
    }

    /**
     * Loaded is signalled when the video itself loads; onLoadSuccess above does nothing.
     */
    override fun onVideoLoadSuccess(mbIds: MBridgeIds?) {
        setCreativeIdentifier(rewardVideoHandler?.creativeIdWithUnitId)
        onAdLoaded()
    }

    override fun onShowFail(mbIds: MBridgeIds?, message: String?) {
        onAdFailedToShow(Exception(message))
    }

    override fun onAdShow(mbIds: MBridgeIds?) {
        onAdShown()
    }

    override fun onAdClose(mbIds: MBridgeIds?, rewardInfo: RewardInfo) {
        // Completion is reported before close, and only when isCompleteView is true; a skipped
        // video yields just onAdClosed.
        if (rewardInfo.isCompleteView) onAdCompleted()
        onAdClosed()
    }

    override fun onVideoAdClicked(mbIds: MBridgeIds?) {
        onAdClicked()
    }

    override fun onEndcardShow(mbIds: MBridgeIds?) {}
    override fun onVideoComplete(mbIds: MBridgeIds?) {}
}
