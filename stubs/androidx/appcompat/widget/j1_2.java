// Stand-in for a minified AppCompat widget class (androidx.appcompat.widget.j1_2); compile-only: the members the merged lambdas call.
package androidx.appcompat.widget;

public class j1_2 {
    public void a() {}
}
