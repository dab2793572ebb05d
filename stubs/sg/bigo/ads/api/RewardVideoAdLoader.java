// Stand-in for Bigo Ads (an ad service): loads a rewarded video at once, shown like the interstitial and rewarding on close, or no fill for a refused slot.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;

public final class RewardVideoAdLoader {
    private final AdLoadListener<RewardVideoAd> listener;

    RewardVideoAdLoader(AdLoadListener<RewardVideoAd> listener) {
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.refusedSlots.contains(request.slotId)) listener.onError(new AdError(1004, "No fill"));
            else listener.onAdLoaded(new StandInRewardVideoAd(request.slotId));
        });
    }

    public static final class Builder {
        private AdLoadListener<RewardVideoAd> listener;

        public Builder withAdLoadListener(AdLoadListener<RewardVideoAd> listener) {
            this.listener = listener;
            return this;
        }

        public Builder withExt(String ext) {
            return this;
        }

        public RewardVideoAdLoader build() {
            return new RewardVideoAdLoader(listener);
        }
    }

    static final class StandInRewardVideoAd extends InterstitialAdLoader.StandInInterstitialAd implements RewardVideoAd {
        StandInRewardVideoAd(String slotId) {
            super(slotId);
        }

        /**
         * Rewards on every close of a shown ad, with no watch time needed; the cast fails unless
         * the listener set is a RewardAdInteractionListener.
         */
        @Override
        void beforeClose() {
            ((RewardAdInteractionListener) interaction).onAdRewarded();
        }
    }
}
