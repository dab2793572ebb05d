// Stand-in for ExoPlayer's AudioAttributes (minified as d7.d_2); compile-only: its bundle keys and constructor.
package d7;
public final class d_2 implements b7.h_2 {
    public static String i, j, k, l, m;
    /**
     * None of the arguments are kept here, where ExoPlayer's AudioAttributes stores them, and the
     * key fields stay null.
     */
    public d_2(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, Object unused) {}
}
