// Stand-in for Compose's colorspace TransferParameters (minified as app.functions.u_2); compile-only: the fields the merged lambdas read.
package app.functions;
public final class u_2 {
    public double a, b, c, d, e, f, g;
}
