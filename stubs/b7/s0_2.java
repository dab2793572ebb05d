// Stand-in for ExoPlayer's MediaItem (minified as b7.s0_2; named playback.MediaEntry elsewhere in the tree); compile-only: only cast to or passed on, no members used.
package b7;
public class s0_2 {
  public static Object n;
  public static class j_2 implements h_2 {
    public static String f, g, h;
    public j_2(a_2 builder, Object unused) {}
    public static class a_2 {
      public android.net.Uri a;
      public String b;
      public android.os.Bundle c;
    }
  }
}
