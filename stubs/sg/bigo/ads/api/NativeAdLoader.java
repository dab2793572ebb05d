// Stand-in for Bigo Ads (an ad service): loads a native ad at once, a plain image ad with its texts, or no fill for a refused slot.
package sg.bigo.ads.api;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public final class NativeAdLoader {
    private final AdLoadListener<NativeAd> listener;

    NativeAdLoader(AdLoadListener<NativeAd> listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        // Unlike Bigo Ads, which fetches an ad over the network, this answers on a later
        // main-thread turn: no fill (1004) for a refused slot, a local ad otherwise.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRequest.refusedSlots.contains(request.slotId)) listener.onError(new AdError(1004, "No fill"));
            else listener.onAdLoaded(new StandInNativeAd(request.slotId));
        });
    }

    public static final class Builder {
        private AdLoadListener<NativeAd> listener;

        public Builder withAdLoadListener(AdLoadListener<NativeAd> listener) {
            this.listener = listener;
            return this;
        }

        public Builder withExt(String ext) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(listener);
        }
    }

    static final class StandInNativeAd implements NativeAd {
        private final String slotId;
        private AdInteractionListener interaction;
        private boolean destroyed;

        StandInNativeAd(String slotId) {
            this.slotId = slotId;
        }

        public String getCreativeId() { return "bigo-" + slotId; }
        public void setAdInteractionListener(AdInteractionListener listener) { interaction = listener; }
        public boolean isExpired() { return destroyed; }
        public void destroy() { destroyed = true; }
        /**
         * Fixed texts, an image type and no icon here, where Bigo Ads returns the served ad's own.
         */
        public String getTitle() { return "Bigo ad"; }
        public String getDescription() { return "An ad served for " + slotId; }
        public String getCallToAction() { return "Open"; }
        public String getWarning() { return ""; }
        public String getAdvertiser() { return "Bigo"; }
        public CreativeType getCreativeType() { return CreativeType.IMAGE; }
        public boolean hasIcon() { return false; }

        /** Clicks on the views report a click; the registration reports the impression. */
        public void registerViewForInteraction(ViewGroup adView, MediaView mediaView, ImageView iconView,
                                               AdOptionsView optionsView, List<View> clickableViews) {
            // adView, mediaView, iconView and optionsView are left untouched here; only
            // clickableViews get listeners.
            for (View view : clickableViews) view.setOnClickListener(v -> {
                if (interaction != null) interaction.onAdClicked();
            });
            if (interaction != null) interaction.onAdImpression();
        }
    }
}
