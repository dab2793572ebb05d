// Stand-in for a minified Google ExoPlayer source class (c8.c0_2); compile-only: the members the merged lambdas call.
package c8;

public class c0_2 {
    public boolean G;
}
