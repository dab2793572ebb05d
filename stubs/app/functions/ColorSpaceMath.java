// Stand-in for Compose's colorspace response() (also minified as app.functions.d_2.k); computes the parametric transfer curve.
package app.functions;
public final class ColorSpaceMath {
    public static double response(double x, double a, double b, double c, double d, double g) {
        return x >= d ? Math.pow(a * x + b, g) : c * x;
    }
}
