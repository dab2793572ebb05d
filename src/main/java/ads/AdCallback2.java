package ads;

/** Callbacks of a full-screen ad; the app-open ad also reports its load. */
public interface AdCallback2 {
    default void onShown(AdImpression ad) {
    }

    default void onShowFailed(String message) {
    }

    default void onClicked() {
    }

    default void onComplete() {
    }

    default void onClosed() {
    }

    default void onAdLoaded(AdImpression ad) {
    }

    default void onAdFailed(String error) {
    }

    default void onAdOpened() {
    }
}
