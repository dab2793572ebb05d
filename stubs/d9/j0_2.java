// Stand-in for ExoPlayer's TimestampAdjuster (minified as d9.j0_2); compile-only: the constructor the merged lambdas call.
package d9;
public final class j0_2 {
    public j0_2(long firstSampleTimestampUs) {}
}
