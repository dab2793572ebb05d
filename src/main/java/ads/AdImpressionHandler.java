/*
 * Has a single abstract method, so it can be supplied as a lambda.
 */
package ads;

/** An ad callback that also hears each paid impression. */
public interface AdImpressionHandler {
    void onAdImpression(AdImpression ad);
}
