// Stand-in for Compose's colorspace Rgb (minified as app.functions.t_2); compile-only: the members the merged lambdas read.
package app.functions;
public class t_2 {
    public TransferFunction k;
    public float e, f;
}
