/*
 * Immutable, since the four fields are public, final and set only by the constructor. It is the
 * value passed to InitializationListener.onInitialized.
 */
package ads;

/** The outcome of initialising a manager: an error or null, the manager and the user's country. */
public final class AdResult {
    public final String error;
    public final AdInitResult manager;
    public final String countryCode;
    public final boolean consentRequired;

    public AdResult(String error, AdInitResult manager, String countryCode, boolean consentRequired) {
        this.error = error;
        this.manager = manager;
        this.countryCode = countryCode;
        this.consentRequired = consentRequired;
    }
}
