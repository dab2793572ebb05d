// Stand-in for ExoPlayer's DownloadManager (minified as a8.g_2) with its Task (e_2); compile-only: the progress callback the merged lambdas call.
package a8;
public final class g_2 {
    public static class e_2 implements j_2.a_2 {
        /**
         * Empty here, whereas DownloadManager's task records the reported progress.
         */
        public void b(long contentLength, long bytesDownloaded, float percentDownloaded) {}
    }
}
