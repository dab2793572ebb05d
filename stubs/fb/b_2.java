// Stand-in for a minified class of an unidentified library (fb.b_2); compile-only: the members the merged lambdas call.
package fb;

public class b_2 {
    public void b(boolean value) {}
}
