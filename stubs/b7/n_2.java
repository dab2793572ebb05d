// Stand-in for ExoPlayer's DeviceInfo (minified as b7.n_2); compile-only.
package b7;
public final class n_2 {
}
