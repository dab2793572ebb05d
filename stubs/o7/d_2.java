// Stand-in for a minified ExoPlayer extractor class (o7.d_2); compile-only: the static the merged lambdas read.
package o7;
public final class d_2 {
    public static y7.a_2.a_3 u;
}
