// Stand-in for a minified Google ExoPlayer class (b8.b_2); compile-only: the fields and call of its nested lambda owner.
package b8;

public class b_2 {
    public int f;
    public Object g;
    public void a() {}
    public static class d_2 {
        public b_2 this$0;
    }
}
