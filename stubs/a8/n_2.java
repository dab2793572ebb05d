// Stand-in for a minified ExoPlayer downloader (a8.n_2); compile-only: the progress-listener field the merged lambdas read.
package a8;
public class n_2 {
    public j_2.a_2 e;
}
