// Stand-in for a minified Vungle class (zc.e_2) with a nested interface (b_2); compile-only marker: its implementor overrides nothing.
package zc;
public final class e_2 {
    public interface b_2 {
    }
}
