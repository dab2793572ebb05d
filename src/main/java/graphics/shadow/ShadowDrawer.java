/*
 * Holds the paints and colors for a shadow. The constructor makes a shadow paint and a transparent
 * clear paint, derives three alpha steps of black, then builds a dithered fill paint and a copy of
 * it for corners. applyBaseColor can re-derive the three colors later.
 */
package graphics.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import androidx.core.graphics.ColorUtils;

public class ShadowDrawer {

    // Gradient colors and stop positions shared by all instances
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = { 0.0f, 0.5f, 1f };
    public static final int[] edgeColors = new int[4];
    public static final float[] edgePositions = { 0.0f, 0.0f, 0.5f, 1f };
    @NonNull
    public final Paint shadowPaint;
    @NonNull
    public final Paint edgePaint;
    @NonNull
    public final Paint cornerPaint;
    public final Path shadowPath = new Path();
    public final Paint clearPaint;
    public int startColor;
    public int midColor;
    public int endColor;

    public ShadowDrawer() {
        shadowPaint = new Paint();
        clearPaint = new Paint();

        // shadowPaint must already exist here, since applyBaseColor sets its color.
        applyBaseColor(Color.BLACK);

        clearPaint.setColor(Color.TRANSPARENT);

        edgePaint = new Paint(Paint.DITHER_FLAG);
        edgePaint.setStyle(Paint.Style.FILL);
        cornerPaint = new Paint(edgePaint);
    }

    public void applyBaseColor(int color) {
        // The alphas 68, 20 and 0 fade the same RGB: Color.BLACK gives 0x44000000, 0x14000000 and
        // 0x00000000.
        startColor = ColorUtils.setAlphaComponent(color, 68);
        midColor = ColorUtils.setAlphaComponent(color, 20);
        endColor = ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(startColor);
    }
}
