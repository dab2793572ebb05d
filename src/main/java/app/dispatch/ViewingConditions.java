/*
 * Builds one shared set of color-appearance viewing parameters once, at class load, for a mid-grey
 * background, and exposes them through DEFAULT. The static block converts the white point to RGB,
 * derives a discount factor, a luminance adaptation factor and background terms, and passes them
 * in a fixed order to the constructor. The constructor only stores them.
 */
package app.dispatch;

import colors.ColorMath;

public final class ViewingConditions {

    // Defaults for a mid-grey (L* 50) background.
    static {
        float[] whitePoint = ColorMath.WHITE_POINT;
        float adaptingLuminance = (float) (ColorMath.yFromLstar(50.0F) * 63.66197723675813 / 100.0);
        float[][] matrix = ColorMath.XYZ_TO_RGB;
        // Each channel's white response is one row of XYZ_TO_RGB dotted with the white point.
        float rW = (whitePoint[0] * matrix[0][0]) + (whitePoint[1] * matrix[0][1]) + (whitePoint[2] * matrix[0][2]);
        float gW = (whitePoint[0] * matrix[1][0]) + (whitePoint[1] * matrix[1][1]) + (whitePoint[2] * matrix[1][2]);
        float bW = (whitePoint[0] * matrix[2][0]) + (whitePoint[1] * matrix[2][1]) + (whitePoint[2] * matrix[2][2]);

        // The surround is fixed at 1.0, so this test is always true and c is always 0.69.
        float c = 1.0F >= 0.9 ? 0.69F : 0.655F;

        float d = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        // d is clamped to the range 0 to 1. At 0 every rgbD entry is 1, and at 1 each entry is 100
        // divided by that channel's white response.
        if (d > 1.0) {
            d = 1.0F;
        } else if (d < 0.0) {
            d = 0.0F;
        }
        float[] rgbD = {
                100.0F / rW * d + 1.0F - d,
                100.0F / gW * d + 1.0F - d,
                100.0F / bW * d + 1.0F - d
        };

        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // n is the background luminance relative to the white point's Y, and both z and nbb derive
        // from it.
        float n = ColorMath.yFromLstar(50.0F) / whitePoint[1];
        float z = (float) Math.sqrt(n) + 1.48F;

        float nbb = 0.725F / (float) Math.pow(n, 0.2);

        float[] rgbAFactors = new float[3];
        rgbAFactors[0] = (float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42);
        rgbAFactors[1] = (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42);
        rgbAFactors[2] = (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42);
        // Each adapted channel passes through the compressive response x*400/(x+27.13).
        float[] rgbA = {
                rgbAFactors[0] * 400.0F / (rgbAFactors[0] + 27.13F),
                rgbAFactors[1] * 400.0F / (rgbAFactors[1] + 27.13F),
                rgbAFactors[2] * 400.0F / (rgbAFactors[2] + 27.13F)
        };

        // aw weights red twice, green once and blue by 0.05, then scales the sum by nbb.
        float aw = (rgbA[2] * 0.05F + (rgbA[0] * 2.0F + rgbA[1])) * nbb;

        // nbb is passed for both induction factors, nc is 1.0, and fLRoot is the fourth root of
        // fl.
        DEFAULT = new ViewingConditions(
                n,
                aw,
                nbb,
                nbb,
                c,
                1.0F,
                rgbD,
                fl,
                (float) Math.pow(fl, 0.25),
                z);
    }

    public ViewingConditions(
            float n,
            float aw,
            float nbb,
            float ncb,
            float c,
            float nc,
            float[] rgbD,
            float fl,
            float fLRoot,
            float z) {
        this.backgroundRatio = n;
        this.achromaticResponse = aw;
        this.brightnessInduction = nbb;
        this.chromaticInduction = ncb;
        this.impact = c;
        this.chromaticSurround = nc;
        // The array is stored by reference, so later changes to it change this instance.
        this.rgbD = rgbD;
        this.luminanceAdaptation = fl;
        this.fLRoot = fLRoot;
        this.baseNonlinearity = z;
    }

    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float brightnessInduction;
    public final float chromaticInduction;
    public final float[] rgbD;
    public final float fLRoot;
    public final float impact;
    public final float chromaticSurround;
    public final float luminanceAdaptation;
    public final float baseNonlinearity;


    public static final ViewingConditions DEFAULT;
}
