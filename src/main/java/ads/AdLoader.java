/*
 * A failed load carries an AdError, whose message is looked up from its code.
 */
package ads;

/** Told how the load of an app-open ad ended. */
public interface AdLoader {
    void onAdLoaded();

    void onAdFailed(AdError error);
}
