// Stand-in for an unknown library class (minified as app.factory.b_2) whose nested interface KindFactory implements; compile-only marker.
package app.factory;
public final class b_2 {
    public interface b_3 {
    }
}
