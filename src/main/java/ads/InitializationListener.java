/*
 * Receives the AdResult of a manager's initialization.
 */
package ads;

public interface InitializationListener {
    void onInitialized(AdResult result);
}
