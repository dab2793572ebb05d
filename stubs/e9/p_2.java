// Stand-in for ExoPlayer's VideoSize (minified as e9.p_2); compile-only.
package e9;
public final class p_2 {
}
