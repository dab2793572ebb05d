// Stand-in for Room's InvalidationTracker (minified as a4.j_2); compile-only: addObserver and the Observer type.
package a4;

public class j_2 {
    public void a(b_2 observer) {}
    public static class b_2 {
    }
}
