/*
 * A plain holder whose three public fields the app fills in before passing it to
 * ManagerBuilder.withConsentFlow.
 */
package ads;

import android.app.Activity;

/**
 * A request to show the consent form: on the activity (or the current one), with the privacy
 * policy URL as options, answering the listener with a status code.
 */
public final class ConsentFlow {
    public Listener listener;
    public Activity activity;
    public String options;

    public interface Listener {
        void onConsentFlowDismissed(int status);
    }
}
