// Stand-in for Compose's colorspace DoubleFunction (also minified as app.functions.j_2); compile-only: the one method its implementors override.
package app.functions;
public interface TransferFunction {
    double transfer(double x);
}
