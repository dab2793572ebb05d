// Stand-in for AndroidX CustomView's ViewDragHelper (minified as d3.c_2); compile-only: the members the merged lambdas call.
package d3;

public class c_2 {
    public boolean i(boolean deferCallbacks) { return false; }
}
