package ads;

import com.cleversolutions.ads.android.CASBannerView;

/** Callbacks of a banner view. */
public interface AdListener2 {
    default void onAdViewLoaded(CASBannerView view) {
    }

    default void onAdViewFailed(CASBannerView view, AdError2 error) {
    }

    default void onAdViewClicked(CASBannerView view) {
    }

    default void onAdViewPresented(CASBannerView view, AdImpression info) {
    }
}
