// Stand-in for Compose's colorspace TransferParameters (readable name used in the tree; a holds gamma, b to g hold a to f); compile-only: the fields the merged lambdas read.
package app.functions;
public final class TransferParameters {
    public double a, b, c, d, e, f, g;
}
