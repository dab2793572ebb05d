// Stand-in for ExoPlayer's ExoPlayerImpl (minified as b7.f0_2); compile-only: the members the merged lambdas use.
package b7;
public class f0_2 {
  public t0_2 J;
  public static class c_2 {
    public f0_2 this$0;
  }
}
