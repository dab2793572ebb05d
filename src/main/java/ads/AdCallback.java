/*
 * Full-screen ad events, each a default no-op, so an implementer overrides only the events it
 * needs.
 */
package ads;

/** Callbacks of a full-screen ad. */
public interface AdCallback {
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
}
