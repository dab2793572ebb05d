// Stand-in for AndroidX Fragment's FragmentStrictMode under the name app.dispatch.SwitchRunnable uses; compile-only: Policy's violation listener.
package fragmentchecks;

public class FragmentChecks {
    public static class CheckPolicy {
        public OnViolationListener listener;
    }
    public interface OnViolationListener {
        default void onViolation(CheckViolation violation) {}
    }
}
