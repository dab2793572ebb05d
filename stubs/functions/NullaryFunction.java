// Stand-in for Kotlin's Function0 under the name tasks.ConfigRunnable and tasks.InitRunnable pass on; compile-only marker.
package functions;

public interface NullaryFunction {
}
