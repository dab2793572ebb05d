// Stand-in for ExoPlayer's Log (minified as d9.r_2); g = w(tag, message).
package d9;
public final class r_2 {
    public static void g(String tag, String message) { android.util.Log.w(tag, message); }
}
