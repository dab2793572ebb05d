/*
 * Every banner event passes the view it concerns, so one listener can serve several banners. All
 * methods default to no-ops.
 */
package ads;

import com.cleversolutions.ads.android.CASBannerView;

/** Callbacks of a banner view. */
public interface AdListener {
    default void onAdViewLoaded(CASBannerView view) {
    }

    default void onAdViewFailed(CASBannerView view, AdError error) {
    }

    default void onAdViewClicked(CASBannerView view) {
    }

    default void onAdViewPresented(CASBannerView view, AdImpression info) {
    }
}
