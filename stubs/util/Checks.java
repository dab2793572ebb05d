// Stand-in for ExoPlayer's Assertions (readable name used in the tree).
package util;
public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
