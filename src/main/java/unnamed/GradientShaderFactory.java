/*
 * Gives a ShapeDrawable a horizontal gradient that is rebuilt on each resize, so it always spans
 * the drawable's current width.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/** A left-to-right gradient over the shape's width (the chooser's tab indicator). */
public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final float[] positions;
    public final int[] colors;

    public GradientShaderFactory(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    @Override
    public Shader resize(int width, int height) {
        // The gradient runs along y=0 from x 0 to width, and CLAMP holds the end colors beyond
        // that range; when positions is not null it must be as long as colors.
        return new LinearGradient(0f, 0f, width, 0f, colors, positions, Shader.TileMode.CLAMP);
    }
}
