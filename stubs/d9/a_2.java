// Stand-in for ExoPlayer's Assertions (minified as d9.a_2); a = checkArgument.
package d9;
public final class a_2 {
    public static void a(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
