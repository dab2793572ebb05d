// Stand-in for a minified class of AndroidX Core's ActivityCompat (m2.a_2); compile-only: the members the merged lambdas call.
package m2;

public final class a_2 {
    public static int c;
}
