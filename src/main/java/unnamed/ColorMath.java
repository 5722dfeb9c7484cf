/*
 * Converts and blends packed ARGB ints. compositeColors lays a foreground over a background with
 * source-over alpha and passes each RGB channel to blendChannel. calculateLuminance undoes the
 * sRGB gamma, converts to CIE XYZ in a per-thread scratch array and returns Y in 0..1. xyzToColor
 * applies the inverse matrix and the forward gamma. withAlpha swaps only the top byte.
 */
package unnamed;

import android.graphics.Color;

public final class ColorMath {

    /**
     * Each thread gets its own three-slot scratch array, so calculateLuminance allocates once per
     * thread and concurrent callers never overwrite each other's X, Y, Z.
     */
    public static final ThreadLocal<double[]> xyzBuffer = new ThreadLocal<>();

    public static int compositeColors(int foreground, int background) {
        int alphaB = Color.alpha(background);
        int alphaF = Color.alpha(foreground);
        // Source-over combined alpha is 255 minus the product of both transparencies; for alphaF =
        // alphaB = 128 it is 255 - (127*127)/255 = 255 - 63 = 192.
        int alphaResult = 255 - ((255 - alphaF) * (255 - alphaB)) / 255;
        int red = blendChannel(Color.red(foreground), alphaF, Color.red(background), alphaB, alphaResult);
        int green = blendChannel(Color.green(foreground), alphaF, Color.green(background), alphaB, alphaResult);
        int blue = blendChannel(Color.blue(foreground), alphaF, Color.blue(background), alphaB, alphaResult);
        return Color.argb(alphaResult, red, green, blue);
    }

    public static int blendChannel(int channelF, int alphaF, int channelB, int alphaB, int alphaResult) {
        // Both inputs fully transparent make alphaResult 0, so 0 is returned instead of dividing
        // by zero.
        if (alphaResult == 0) return 0;
        // The foreground is weighted by its alpha, the background by its alpha times the
        // foreground's transparency, and the sum is divided by the result alpha in the same
        // 255*255 scale; an opaque foreground with channel 255 gives 255*255*255/(255*255) = 255.
        return (channelF * 255 * alphaF + channelB * (255 - alphaF) * alphaB) / (alphaResult * 255);
    }

    public static double calculateLuminance(int color) {
        double[] result = xyzBuffer.get();
        if (result == null) {
            result = new double[3];
            xyzBuffer.set(result);
        }

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);

        // xyzBuffer is public, so an array of another size could have been stored in it; this
        // guards the three writes below.
        if (result.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        double srgbR = r / 255.0;
        // Inverse sRGB gamma: values below 0.04045 are on the linear segment, the rest use the 2.4
        // power curve, e.g. 128/255 ≈ 0.502 becomes ((0.502+0.055)/1.055)^2.4 ≈ 0.216.
        srgbR = srgbR < 0.04045 ? srgbR / 12.92 : Math.pow((srgbR + 0.055) / 1.055, 2.4);
        double srgbG = g / 255.0;
        srgbG = srgbG < 0.04045 ? srgbG / 12.92 : Math.pow((srgbG + 0.055) / 1.055, 2.4);
        double srgbB = b / 255.0;
        srgbB = srgbB < 0.04045 ? srgbB / 12.92 : Math.pow((srgbB + 0.055) / 1.055, 2.4);

        // Linear sRGB to XYZ with the D65 matrix, scaled to 0..100; the Y row holds the luminance
        // weights, which sum to 1.
        double x = 100 * (0.4124 * srgbR + 0.3576 * srgbG + 0.1805 * srgbB);
        double y = 100 * (0.2126 * srgbR + 0.7152 * srgbG + 0.0722 * srgbB);
        double z = 100 * (0.0193 * srgbR + 0.1192 * srgbG + 0.9505 * srgbB);

        result[0] = x;
        result[1] = y;
        result[2] = z;
        // Y is scaled back to 0..1, so white returns 0.2126+0.7152+0.0722 = 1.0 and black returns
        // 0.
        return y / 100.0;
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // The low 24 bits keep the RGB and the new alpha fills the top byte; alpha 128 or more
        // yields a negative int, which is normal for ARGB.
        return ((color & 0xFFFFFF) | (alpha << 24));
    }

    public static int xyzToColor(double x, double y, double z) {
        // Inverse of the matrix in calculateLuminance; dividing by 100 brings the 0..100 inputs
        // back to 0..1 linear channels.
        double r = (3.2406 * x + -1.5372 * y + -0.4986 * z) / 100;
        double g = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100;
        double b = (0.0557 * x + -0.2040 * y + 1.0570 * z) / 100;
        // Forward sRGB gamma, the inverse of the curve in calculateLuminance.
        r = r > 0.0031308 ? 1.055 * Math.pow(r, 1 / 2.4) - 0.055 : 12.92 * r;
        g = g > 0.0031308 ? 1.055 * Math.pow(g, 1 / 2.4) - 0.055 : 12.92 * g;
        b = b > 0.0031308 ? 1.055 * Math.pow(b, 1 / 2.4) - 0.055 : 12.92 * b;
        // Out-of-gamut XYZ can give channels below 0 or above 1, so each is rounded and clamped to
        // 0..255; Color.rgb makes the result opaque.
        return Color.rgb(Math.max(0, Math.min((int) Math.round(r * 255.0), 255)),
                Math.max(0, Math.min((int) Math.round(g * 255.0), 255)),
                Math.max(0, Math.min((int) Math.round(b * 255.0), 255)));
    }
}
