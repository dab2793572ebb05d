/*
 * Runs a DT Exchange full-screen video ad through an InneractiveAdSpot. requestAd nests a video
 * content controller in a full-screen unit controller, attaches it to a new spot and requests the
 * placement. This object receives the request, display and reward callbacks. The spot field is
 * shared by requestAd, showAd, isAdCached and disposeAd. The callbacks map success to onAdLoaded,
 * load failure to DTExchangeEvents.handleLoadError, an impression with data to onAdShown, an error
 * state to onAdFailedToShow, dismissal to onAdClosed and reward to onAdCompleted.
 */
package com.velvovik.adapters.dtexchange;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.mediation.MediationAdBase;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;

public final class DTExchangeFullscreen extends MediationAdBase
        implements
        InneractiveAdSpot.RequestListener,
        InneractiveFullscreenAdEventsListenerWithImpressionData,
        InneractiveFullScreenAdRewardedListener {

    public final String markup = null; // No markup
    public InneractiveAdSpot spot;

    public DTExchangeFullscreen(@NonNull String adUnit, @Nullable String ignored) {
        super(adUnit);
        setWaitForPayments(true);
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        // The spot is destroyed before the reference is dropped, so isAdCached reports false
        // afterwards.
        InneractiveAdSpot lastSpot = spot;
        if (lastSpot != null) {
            lastSpot.destroy();
            spot = null;
        }
    }

    @Override
    public boolean isAdCached() {
        // Requires both the base's cached state and a live spot, so a disposed spot never counts
        // as cached.
        return super.isAdCached() && spot != null;
    }

    @Override
    public void requestAd() {
        InneractiveFullscreenVideoContentController videoContentController = new InneractiveFullscreenVideoContentController();
        InneractiveFullscreenUnitController fullscreenUnitController = new InneractiveFullscreenUnitController();
        fullscreenUnitController.addContentController(videoContentController);
        // This object is the listener for both display events and rewards, so every callback below
        // comes from this controller.
        fullscreenUnitController.setEventsListener(this);
        fullscreenUnitController.setRewardedListener(this);
        // The spot is stored before the request starts, so disposeAd can destroy it while the
        // request is still pending.
        InneractiveAdSpot adSpot = InneractiveAdSpotManager.get().createSpot();
        spot = adSpot;
        adSpot.addUnitController(fullscreenUnitController);
        adSpot.setRequestListener(this);

        if (markup != null) {
            adSpot.loadAd(markup);
        } else {
            adSpot.requestAd(new InneractiveAdRequest(getPlacementId()));
        }
    }

    @Override
    public void showAd(@NonNull Activity activity) {
        InneractiveAdSpot adSpot = this.spot;
        InneractiveFullscreenUnitController fullscreenController = null;
        InneractiveUnitController controller;
        // The selected controller is read only when a spot exists. Any controller that is not
        // full-screen leaves fullscreenController null, which leads to not ready.
        if (adSpot != null
                && (controller = adSpot.getSelectedUnitController())
                instanceof InneractiveFullscreenUnitController) {
            fullscreenController = (InneractiveFullscreenUnitController) controller;
        }

        // A non-null fullscreenController implies adSpot is non-null. The spot must still report
        // isReady before show is called.
        if (fullscreenController != null && adSpot.isReady()) {
            fullscreenController.show(activity);
        } else {
            onAdNotReadyToShow();
        }
    }

    // ####### RequestListener ####### //
    // region Information:
    //   When load Ad request succeed
    //   When load Ad request failed
    // endregion //

    @Override
    public void onInneractiveSuccessfulAdRequest(@NonNull InneractiveAdSpot inneractiveAdSpot) {
        onAdLoaded();
    }

    @Override
    public void onInneractiveFailedAdRequest(@NonNull InneractiveAdSpot inneractiveAdSpot, @NonNull InneractiveErrorCode inneractiveErrorCode) {
        // Error-code handling is left to DTExchangeEvents rather than reported here.
        DTExchangeEvents.handleLoadError(this, inneractiveErrorCode);
    }


    // ####### FullscreenAdEventsListenerWithImpressionData ####### //
    // region Information:
    //   when the ad was successfully shown
    //   when the ad was clicked
    //   when the ad has dismissed
    //   when an error occurred during rendering of an ad
    //   when an impression was recorded
    // endregion //

    @Override
    public void onAdImpression(@Nullable InneractiveAdSpot inneractiveAdSpot) {
    }

    /**
     * Only this overload reports the ad as shown; the data-less one above does nothing. The order
     * is: set the creative id, report shown, then pass the impression data on.
     */
    @Override
    public void onAdImpression(InneractiveAdSpot inneractiveAdSpot, @NonNull ImpressionData data) {
        setCreativeIdentifier(data.getCreativeId());
        onAdShown();
        DTExchangeEvents.handleImpression(this, data);
    }

    @Override
    public void onAdClicked(@Nullable InneractiveAdSpot inneractiveAdSpot) {
        onAdClicked();
    }

    @Override
    public void onAdWillCloseInternalBrowser(@Nullable InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public void onAdWillOpenExternalApp(@Nullable InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public void onAdEnteredErrorState(@Nullable InneractiveAdSpot inneractiveAdSpot, @Nullable InneractiveUnitController.AdDisplayError adDisplayError) {
        if (adDisplayError == null) {
            // A missing display error is replaced by a bare Exception, so onAdFailedToShow always
            // gets a non-null throwable.
            onAdFailedToShow(new Exception());
        } else {
            onAdFailedToShow(adDisplayError);
        }
    }

    @Override
    public void onAdDismissed(@Nullable InneractiveAdSpot inneractiveAdSpot) {
        onAdClosed();
    }

    // ####### FullScreenAdRewardedListener ####### //
    // region Information:
    //   Invoked when a video ad was just fully viewed and a reward can be given to the user.
    // endregion //

    @Override
    public void onAdRewarded(@Nullable InneractiveAdSpot inneractiveAdSpot) {
        // A fully viewed rewarded video is reported as ad completion.
        onAdCompleted();
    }
}
