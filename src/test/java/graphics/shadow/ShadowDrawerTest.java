/*
 * Checks that applyBaseColor keeps the base color's red, green and blue, sets falling alphas of
 * 68, 20 and 0 for start, mid and end, and gives the paint the start color.
 */
package graphics.shadow;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShadowDrawerTest {
    @Test
    public void baseColorGivesFallingAlphasAndPaintsTheStart() {
        ShadowDrawer drawer = new ShadowDrawer();
        drawer.applyBaseColor(Color.RED);
        assertEquals(Color.argb(68, 255, 0, 0), drawer.startColor);
        assertEquals(Color.argb(20, 255, 0, 0), drawer.midColor);
        assertEquals(Color.argb(0, 255, 0, 0), drawer.endColor);
        assertEquals(drawer.startColor, drawer.shadowPaint.getColor());
    }
}
