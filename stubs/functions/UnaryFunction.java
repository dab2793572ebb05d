// Stand-in for Kotlin's Function1 under the name tasks.ComparatorTask and tasks.SuccessCallback invoke; compile-only.
package functions;

public interface UnaryFunction {
    default Object invoke(Object value) { return null; }
}
