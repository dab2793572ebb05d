/*
 * Raises the input to the stored exponent, clamping negatives to 0 first; exponent 2 maps 3 to 9
 * and -3 to 0.
 */
package app.functions;

public final class PowerCurve implements TransferFunction {
    public final double exponent;

    public PowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double transfer(double x) {
        if (x < 0.0d) {
            x = 0.0d;
        }
        return Math.pow(x, this.exponent);
    }
}
