/*
 * Pins each precomputed field of ViewingConditions.DEFAULT to a fixed number within a tolerance,
 * so any change in how those fields are derived fails here.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ViewingConditionsTest {
    @Test
    public void defaultIsTheMidGreyBackground() {
        ViewingConditions d = ViewingConditions.DEFAULT;
        assertEquals(0.184, d.backgroundRatio, 0.001);
        assertEquals(29.98, d.achromaticResponse, 0.01);
        assertEquals(1.017, d.brightnessInduction, 0.001);
        assertEquals(0.69, d.impact, 1e-6);
        assertEquals(0.388, d.luminanceAdaptation, 0.001);
        assertEquals(1.909, d.baseNonlinearity, 0.001);
    }
}
