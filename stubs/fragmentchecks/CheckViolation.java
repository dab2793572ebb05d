// Stand-in for AndroidX Fragment's strict-mode Violation under the name app.dispatch.SwitchRunnable uses; compile-only: a type only.
package fragmentchecks;

public class CheckViolation extends RuntimeException {
}
