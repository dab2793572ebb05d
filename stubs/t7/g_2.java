// Stand-in for Google ExoPlayer's AsynchronousMediaCodecCallback (minified as t7.g_2); compile-only: the members the merged lambdas call.
package t7;

public class g_2 {
    public Object a;
    public long k;
    public boolean l;
    public IllegalStateException m;
    public void a() {}
}
