// Stand-in for ExoPlayer's CueGroup (minified as p8.c_2); compile-only: its keys and constructor.
package p8;
import java.util.List;
public final class c_2 implements b7.h_2 {
    public static String e, f;
    public c_2(List cues, long presentationTimeUs) {}
}
