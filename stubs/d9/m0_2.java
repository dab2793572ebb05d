// Stand-in for ExoPlayer's Util (minified as d9.m0_2); a = SDK_INT.
package d9;
public final class m0_2 {
    public static int a = android.os.Build.VERSION.SDK_INT;
}
