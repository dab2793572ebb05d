// Stand-in for ExoPlayer's Rating (minified as b7.j1_2); compile-only: the statics the merged lambdas read.
package b7;
public abstract class j1_2 implements h_2 {
    public static String b;
    public static h_2.a_2 c;
}
