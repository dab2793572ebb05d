/*
 * Implemented by the app, with each call naming the ad format it concerns.
 */
package ads;

/** Told when a manager's interstitial or rewarded ad has loaded or failed to load. */
public interface AdEventListener {
    void onAdLoaded(AdType type);

    void onAdFailed(AdType type, String error);
}
