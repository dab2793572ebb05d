// Stand-in for a minified class of an unknown library (ni.q_2) with a nested interface (b_2); compile-only marker: its implementor overrides nothing.
package ni;
public final class q_2 {
    public interface b_2 {
    }
}
