// Stand-in for ExoPlayer's Downloader (minified as a8.j_2) with ProgressListener (a_2); compile-only marker.
package a8;
public interface j_2 {
    interface a_2 {
    }
}
