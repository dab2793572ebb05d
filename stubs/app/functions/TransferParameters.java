// Stand-in for Compose's colorspace TransferParameters (readable name used in the tree); compile-only: the fields the merged lambdas read.
package app.functions;
public final class TransferParameters {
    public double gamma, a, b, c, d, e, f;
}
