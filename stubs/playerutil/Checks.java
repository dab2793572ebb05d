// Stand-in for ExoPlayer's Assertions (readable name used in the tree, also util.Checks and d9.a_2).
package playerutil;
public final class Checks {
    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
