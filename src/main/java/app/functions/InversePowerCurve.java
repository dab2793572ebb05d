/*
 * Maps a value to value raised to 1/exponent, treating negatives as 0; e.g. exponent 2 turns 9
 * into 3.
 */
package app.functions;

public final class InversePowerCurve implements TransferFunction {
    public final double exponent;

    public InversePowerCurve(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double transfer(double value) {
        if (value < 0.0d) {
            value = 0.0d;
        }
        return Math.pow(value, 1.0d / this.exponent);
    }
}
