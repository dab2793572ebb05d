// Stand-in for Bigo Ads (an ad service): loads an interstitial at once, shown as a plain full-screen view with a close control, or no fill for a refused slot.
package sg.bigo.ads.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public final class InterstitialAdLoader {
    private final AdLoadListener<InterstitialAd> listener;

    InterstitialAdLoader(AdLoadListener<InterstitialAd> listener) {
        this.listener = listener;
    }

    public void loadAd(InterstitialAdRequest request) {
        // Unlike Bigo Ads, which fetches an ad over the network, this answers on a later
        // main-thread turn: no fill (1004) for a refused slot, a local ad otherwise.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.refusedSlots.contains(request.slotId)) listener.onError(new AdError(1004, "No fill"));
            else listener.onAdLoaded(new StandInInterstitialAd(request.slotId));
        });
    }

    public static final class Builder {
        private AdLoadListener<InterstitialAd> listener;

        public Builder withAdLoadListener(AdLoadListener<InterstitialAd> listener) {
            this.listener = listener;
            return this;
        }

        public Builder withExt(String ext) {
            return this;
        }

        public InterstitialAdLoader build() {
            return new InterstitialAdLoader(listener);
        }
    }

    static class StandInInterstitialAd implements InterstitialAd {
        private final String slotId;
        AdInteractionListener interaction;
        private boolean shown;

        StandInInterstitialAd(String slotId) {
            this.slotId = slotId;
        }

        public String getCreativeId() { return "bigo-" + slotId; }
        public void setAdInteractionListener(AdInteractionListener listener) { interaction = listener; }
        public boolean isExpired() { return shown; }
        public void destroy() { shown = true; }

        void beforeClose() {
        }

        /**
         * Shows a plain full-screen view instead of the creative and reports opened, then
         * impression, at once; interaction is called without a null check, so
         * setAdInteractionListener must come before show.
         */
        public void show(Activity activity) {
            shown = true;
            FrameLayout screen = new FrameLayout(activity);
            screen.setBackgroundColor(Color.rgb(255, 193, 7));
            screen.setContentDescription("Ad");
            screen.setOnClickListener(v -> interaction.onAdClicked());
            Button close = new Button(activity);
            close.setText("X");
            close.setContentDescription("Close");
            close.setOnClickListener(v -> {
                ((ViewGroup) screen.getParent()).removeView(screen);
                beforeClose();
                interaction.onAdClosed();
            });
            screen.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            activity.addContentView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            interaction.onAdOpened();
            interaction.onAdImpression();
        }
    }
}
