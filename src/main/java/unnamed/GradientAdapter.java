/*
 * Reads a flat list of floats from the reader and turns it into a GradientData of stop positions
 * and ARGB colors. The first colorCount * 4 values are color stops. Any values after them are
 * position/opacity pairs, and each color's alpha is taken by interpolating those pairs at that
 * color's position. A colorCount of -1 means the count is worked out from the number of values,
 * and the result is stored for later calls.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;

public final class GradientAdapter implements JsonValueParser {
    public int colorCount;

    @Override
    public final Object parse(vd3 reader, float scale) throws ValueParseException {
        ArrayList values = new ArrayList();
        // When the reader reports BEGIN_ARRAY, the values sit inside an array that is opened
        // before the read loop and closed after it. Otherwise the values are read at the current
        // level.
        boolean isArray = reader.u() == vd3.b.BEGIN_ARRAY;
        if (isArray) reader.d();
        while (reader.o()) {
            values.add(Float.valueOf((float) reader.q()));
        }
        if (isArray) reader.k();
        // The derived count is written back to the field, so any later parse on this adapter
        // reuses it. Example: 10 values give 10 / 4 = 2 stops, and the last 2 values become one
        // opacity pair.
        if (this.colorCount == -1) this.colorCount = values.size() / 4;
        float[] positions = new float[this.colorCount];
        int[] colors = new int[this.colorCount];
        int colorIndex = 0;
        // Red and green are kept across loop passes so that the blue step, the fourth value of a
        // stop, can build the opaque color. Example: 0.5, 1.0, 0.0, 0.5 gives position 0.5 and
        // argb(255, 255, 0, 127).
        int red = 0;
        int green = 0;
        // each color stop is stored as position, red, green, blue
        for (int index = 0; index < this.colorCount * 4; index++) {
            int stop = index / 4;
            double value = ((Float) values.get(index)).floatValue();
            int component = index % 4;
            if (component != 0) {
                if (component != 1) {
                    if (component != 2) {
                        if (component == 3) colors[stop] = Color.argb(255, red, green, (int) (value * 255.0d));
                    } else green = (int) (value * 255.0d);
                } else red = (int) (value * 255.0d);
            } else positions[stop] = (float) value;
        }
        GradientData gradient = new GradientData(positions, colors);
        // any remaining values are position/opacity pairs
        if (values.size() > this.colorCount * 4) {
            // Example: 10 values with colorCount 2 leave (10 - 8) / 2 = 1 opacity pair.
            int opacityCount = (values.size() - (this.colorCount * 4)) / 2;
            double[] opacityPositions = new double[opacityCount];
            double[] opacities = new double[opacityCount];
            int opacityIndex = 0;
            for (int index = this.colorCount * 4; index < values.size(); index++) {
                // colorCount * 4 is even, so even indexes here are opacity positions and odd
                // indexes are opacity values. The slot index advances only after a value is
                // stored.
                if (index % 2 == 0) {
                    opacityPositions[opacityIndex] = ((Float) values.get(index)).floatValue();
                } else {
                    opacities[opacityIndex] = ((Float) values.get(index)).floatValue();
                    opacityIndex++;
                }
            }
            while (colorIndex < colors.length) {
                int color = colors[colorIndex];
                double position = gradient.positions[colorIndex];
                int alpha = 255;
                int next = 1;
                while (true) {
                    // If the loop passes the last pair without finding a later one, the last
                    // opacity is used. With a single pair, every color gets that opacity.
                    if (next >= opacityCount) {
                        alpha = (int) (opacities[opacityCount - 1] * 255.0d);
                        break;
                    }
                    int prev = next - 1;
                    double prevPosition = opacityPositions[prev];
                    double nextPosition = opacityPositions[next];
                    if (nextPosition >= position) {
                        PointF point = PointUtils.point;
                        // interpolate the opacity between the surrounding stops
                        double max = Math.max(0.0d, Math.min(1.0d, (position - prevPosition) / (nextPosition - prevPosition)));
                        double prevOpacity = opacities[prev];
                        // Example: prev pair (0, 1.0), next pair (1, 0.0), color at 0.25. The
                        // fraction is 0.25, so alpha is (0 - 1) * 0.25 + 1 = 0.75, and 0.75 * 255
                        // truncates to 191.
                        alpha = (int) ((((opacities[next] - prevOpacity) * max) + prevOpacity) * 255.0d);
                        break;
                    }
                    next++;
                }
                // This keeps the RGB already built and replaces only the alpha, so the opaque 255
                // from the first loop is overwritten here.
                colors[colorIndex] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
                colorIndex++;
            }
        }
        return gradient;
    }
}
