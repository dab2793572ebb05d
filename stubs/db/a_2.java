// Stand-in for a minified class of an unknown library (db.a_2) with a nested interface (a_3); compile-only marker: its implementor overrides nothing.
package db;
public final class a_2 {
    public interface a_3 {
    }
}
