// Stand-in for Kotlin's Function0 (minified as df.a_2); compile-only: the call androidx.activity.m_2 makes.
package df;

public interface a_2 {
    default Object invoke() { return null; }
}
