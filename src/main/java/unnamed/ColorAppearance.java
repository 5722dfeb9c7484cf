/*
 * Holds CAM16 appearance values for a color and converts between them and ARGB. fromInt linearizes
 * each channel through ColorMatrices, multiplies by matrices to get XYZ and then cone responses,
 * applies ViewingConditions.DEFAULT scaling and compression, and derives hue, lightness, chroma
 * and a log-scaled a/b pair. fromJch skips that pipeline and computes only the derived fields from
 * the lightness, chroma and hue it is given. toInt runs the pipeline backwards under whatever
 * conditions are passed, so it inverts the two factories only when given
 * ViewingConditions.DEFAULT.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.NonNull;

/**
 * CAM16 color appearance: hue, chroma, lightness and derived values of a color,
 * with conversion from ARGB and from lightness/chroma/hue, and back to ARGB.
 */
public final class ColorAppearance {
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Not derived from chroma: both factories store 1.7·J/(1 + 0.007·J) of lightness J here, so J
     * = 50 gives 85/1.35 ≈ 62.96.
     */
    public final float saturation;
    /**
     * labA and labB hold M'·cos(hue) and M'·sin(hue), where M' = 43.85965·ln(1 +
     * 0.0228·colorfulness).
     */
    public final float labA;
    public final float labB;

    /**
     * Stores the values exactly as passed, with no range check or clamping.
     */
    public ColorAppearance(float hue,
                           float chroma,
                           float lightness,
                           float saturation,
                           float labA,
                           float labB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.saturation = saturation;
        this.labA = labA;
        this.labB = labB;
    }

    @NonNull
    public static ColorAppearance fromInt(int argb) {
        // Every color built by fromInt uses the default conditions, whatever toInt is later given.
        final ViewingConditions viewingConditions = ViewingConditions.DEFAULT;

        final float red = ColorMatrices.linearize(Color.red(argb));
        final float green = ColorMatrices.linearize(Color.green(argb));
        final float blue = ColorMatrices.linearize(Color.blue(argb));

        final float[][] rgbToXyz = ColorMatrices.RGB_TO_XYZ;
        final float[] xyzTop = rgbToXyz[0];
        // Each XYZ component is the dot product of the linear RGB vector with one matrix row; the
        // same pattern gives the cone responses below.
        final float X = red * xyzTop[0] + green * xyzTop[1] + blue * xyzTop[2];
        final float[] xyzMiddle = rgbToXyz[1];
        final float Y = red * xyzMiddle[0] + green * xyzMiddle[1] + blue * xyzMiddle[2];
        final float[] xyzBottom = rgbToXyz[2];
        final float Z = red * xyzBottom[0] + green * xyzBottom[1] + blue * xyzBottom[2];

        final float[][] xyzToCone = ColorMatrices.XYZ_TO_CONE;
        final float[] coneTop = xyzToCone[0];
        final float rT = X * coneTop[0] + Y * coneTop[1] + Z * coneTop[2];
        final float[] coneMiddle = xyzToCone[1];
        final float gT = X * coneMiddle[0] + Y * coneMiddle[1] + Z * coneMiddle[2];
        final float[] coneBottom = xyzToCone[2];
        final float bT = X * coneBottom[0] + Y * coneBottom[1] + Z * coneBottom[2];

        final float[] rgbD = viewingConditions.rgbD;
        final float fl = viewingConditions.fl;
        final float nbb = viewingConditions.nbb;
        final float ncb = viewingConditions.ncb;
        final float nc = viewingConditions.nc;
        final float nGreen = viewingConditions.n;
        final float z = viewingConditions.z;
        final float aw = viewingConditions.aw;
        final float fLRoot = viewingConditions.flRoot;

        // Scales each cone response by the matching rgbD factor from the viewing conditions.
        final float rD = rgbD[0] * rT;
        final float gD = rgbD[1] * gT;
        final float bD = rgbD[2] * bT;

        // Compression works on magnitudes because pow of a negative base with a fractional
        // exponent gives NaN; the sign is put back on the next lines.
        final float rAF = (float) Math.pow((fl * Math.abs(rD)) / 100.0, 0.42);
        final float gAF = (float) Math.pow((fl * Math.abs(gD)) / 100.0, 0.42);
        final float bAF = (float) Math.pow((fl * Math.abs(bD)) / 100.0, 0.42);

        // Maps each compressed value x to 400·x/(x + 27.13), which stays below 400 in magnitude; x
        // = 27.13 gives 200.
        final float rA = (Math.signum(rD) * 400.0f * rAF) / (rAF + 27.13f);
        final float gA = (Math.signum(gD) * 400.0f * gAF) / (gAF + 27.13f);
        final float bA = (Math.signum(bD) * 400.0f * bAF) / (bAF + 27.13f);

        // a and b are opponent signals whose angle gives the hue, while u feeds chroma's
        // denominator and p2 feeds lightness.
        final float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        final float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
        final float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        final float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        float angle = (float) Math.atan2(b, a);
        float hueDegrees = (180.0f * angle) / 3.1415927f;

        // atan2 yields -180 to 180 degrees, so a result of -90 becomes 270; the second branch
        // keeps the range at 0 to under 360.
        if (hueDegrees < 0.0f) {
            hueDegrees += 360.0f;
        } else if (hueDegrees >= 360.0f) {
            hueDegrees -= 360.0f;
        }

        final float hueRadians = (3.1415927f * hueDegrees) / 180.0f;
        // Lightness J = 100·(p2·nbb/aw)^(z·n), so J reaches 100 when p2·nbb equals aw.
        final float aj = (float) Math.pow(p2 * nbb / aw, z * nGreen) * 100.0f;
        final float jRoot = (float) Math.sqrt(aj / 100.0f);
        final float huePrime = (hueDegrees < 20.14 ? 360.0f + hueDegrees : hueDegrees);
        // The cosine spans -1 to 1, so eHue stays between 0.25·2.8 = 0.7 and 0.25·4.8 = 1.2.
        float eHue = (float) (Math.cos((huePrime * 3.141592653589793) / 180.0 + 2) + 3.8) * 0.25f;
        float p1 = eHue * 3846.1538f * ncb * nc;
        // t grows with the length of the (a, b) vector and shrinks as u rises.
        float t = (p1 * (float) Math.sqrt(a * a + b * b)) / (u + 0.305f);
        // alpha combines t^0.9 with the surround term (1.64 − 0.29^surroundFactor)^0.73. Chroma is
        // alpha·sqrt(J/100), so J = 0 gives zero chroma whenever alpha is finite.
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.surroundFactor), 0.73) * (float) Math.pow(t, 0.9);
        float c = alpha * (float) Math.sqrt(aj / 100.0);
        float sTemp = (float) Math.sqrt((alpha * nGreen) / (aw + 4.0f));
        // fLRoot·c is the colorfulness; its logarithm feeds labA and labB, which therefore grow
        // more slowly than chroma for vivid colors.
        float m = fLRoot * c * 0.0228f;
        float logM = (float) Math.log(m + 1.0f);
        float jPrime = 43.85965f * logM;
        float aPrime = jPrime * (float) Math.cos(hueRadians);
        float bPrime = jPrime * (float) Math.sin(hueRadians);

        return new ColorAppearance(hueDegrees, c, aj, 1.7f * aj / (0.007f * aj + 1.0f), aPrime, bPrime);
    }

    @NonNull
    public static ColorAppearance fromJch(float lightness, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        double jRatio = lightness / 100.0;
        double jRoot = Math.sqrt(jRatio);
        float awPlus4 = viewingConditions.aw + 4.0f;
        float colorfulness = viewingConditions.flRoot * chroma;
        double s = Math.sqrt(chroma / (float) jRoot * viewingConditions.n / awPlus4);
        float m = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965f;
        float hueRadians = (3.1415927f * hue) / 180.0f;
        float aPrime = m * (float) Math.cos(hueRadians);
        float bPrime = m * (float) Math.sin(hueRadians);
        return new ColorAppearance(hue, chroma, lightness, (1.7f * lightness) / (1.0f + (0.007f * lightness)), aPrime, bPrime);
    }

    /** Converts this appearance back to an ARGB color under the given viewing conditions. */
    public final int toInt(@NonNull ViewingConditions viewingConditions) {
        double chroma = this.chroma;
        float v;
        // Zero chroma or zero lightness forces v to 0, avoiding a division by sqrt(0); beta and
        // then a and b below also become 0.
        if (chroma != 0.0 && this.lightness != 0.0) {
            v = this.chroma / (float) Math.sqrt(this.lightness / 100.0);
        } else {
            v = 0.0f;
        }
        // beta undoes alpha: dividing v by the surround term and raising the result to 1/0.9
        // recovers t.
        float beta = (float) Math.pow(v / Math.pow(1.64 - Math.pow(0.29, viewingConditions.surroundFactor), 0.73), 1.0 / 0.9);
        float hueRadians = (this.hue * 3.1415927f) / 180.0f;
        float eHue = 0.25f * (float) (Math.cos(2.0 + hueRadians) + 3.8);
        // Inverts the lightness formula, aw·(J/100)^(1/(n·z)); p2 then divides by nbb, where
        // fromInt multiplied by it.
        float aw = viewingConditions.aw * (float) Math.pow(this.lightness / 100.0, 1.0 / viewingConditions.n / viewingConditions.z);
        float p1 = eHue * 3846.1538f * viewingConditions.ncb * viewingConditions.nc;
        float p2 = aw / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // Solves the t relation in closed form for the length of the (a, b) vector, then splits
        // that length by hue into a and b.
        float xGuess = (23.0f * (p2 + 0.305f) * beta) / ((108.0f * beta * hSin) + ((11.0f * beta * hCos) + (23.0f * p1)));
        float a = hCos * xGuess;
        float b = xGuess * hSin;
        // These linear combinations recover the three compressed cone signals from p2, a and b.
        float xA = ((p2 * 460.0f) + (451.0f * a) + (288.0f * b)) / 1403.0f;
        float xB = ((p2 * 460.0f) - (891.0f * a) - (261.0f * b)) / 1403.0f;
        float xC = ((p2 * 460.0f) - (220.0f * a) - (6300.0f * b)) / 1403.0f;
        // Inverts 400·x/(x + 27.13). A magnitude above 400 makes the ratio negative, and max
        // clamps it to 0; the sign is reapplied after the 1/0.42 power.
        float rA = (float) Math.max(0.0, (27.13 * Math.abs(xA)) / (400.0 - Math.abs(xA)));
        float rX = Math.signum(xA) * (100.0f / viewingConditions.fl) * (float) Math.pow(rA, 1.0 / 0.42);
        float gA = (float) Math.max(0.0, (27.13 * Math.abs(xB)) / (400.0 - Math.abs(xB)));
        float gX = Math.signum(xB) * (100.0f / viewingConditions.fl) * (float) Math.pow(gA, 1.0 / 0.42);
        float bA = (float) Math.max(0.0, (27.13 * Math.abs(xC)) / (400.0 - Math.abs(xC)));
        float bX = Math.signum(xC) * (100.0f / viewingConditions.fl) * (float) Math.pow(bA, 1.0 / 0.42);
        // Undoes the rgbD scaling and then the cone-to-XYZ matrix; ColorUtils.xyzToColor performs
        // the final step from XYZ to ARGB.
        float rCone = rX / viewingConditions.rgbD[0];
        float gCone = gX / viewingConditions.rgbD[1];
        float bCone = bX / viewingConditions.rgbD[2];
        float[][] coneToXyz = ColorMatrices.CONE_TO_XYZ;
        float[] coneToXyzTop = coneToXyz[0];
        float cX = (rCone * coneToXyzTop[0]) + (gCone * coneToXyzTop[1]) + (bCone * coneToXyzTop[2]);
        float[] coneToXyzMiddle = coneToXyz[1];
        float cY = (rCone * coneToXyzMiddle[0]) + (gCone * coneToXyzMiddle[1]) + (bCone * coneToXyzMiddle[2]);
        float[] coneToXyzBottom = coneToXyz[2];
        float cZ = (rCone * coneToXyzBottom[0]) + (gCone * coneToXyzBottom[1]) + (bCone * coneToXyzBottom[2]);
        return ColorUtils.xyzToColor(cX, cY, cZ);
    }
}
