/*
 * Checks that PowerCurve(2.2) sends 0.5 to 0.5^2.2 ≈ 0.2176, that InversePowerCurve(2.2) gives
 * 0.5^(1/2.2) ≈ 0.7297 and undoes it, and that both return 0 for negative input.
 */
package app.functions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PowerCurveTest {
    @Test
    public void curvesRaiseToTheExponentAndItsInverseClampingNegatives() {
        PowerCurve curve = new PowerCurve(2.2);
        InversePowerCurve inverse = new InversePowerCurve(2.2);
        assertEquals(0.2176, curve.transfer(0.5), 1e-4);
        assertEquals(0.7297, inverse.transfer(0.5), 1e-4);
        assertEquals(0.5, inverse.transfer(curve.transfer(0.5)), 1e-12);
        assertEquals(0.0, curve.transfer(-1), 0);
        assertEquals(0.0, inverse.transfer(-1), 0);
    }
}
