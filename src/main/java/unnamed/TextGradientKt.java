/*
 * Applies or removes a horizontal gradient shader on a TextView's paint, then invalidates the view
 * so it redraws.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class TextGradientKt {
    /**
     * The gradient runs from x=0 to the measured width of the current text, clamped beyond that.
     * For example, text 120 px wide spreads the colors over 0..120 px. A null view is ignored.
     * fArr may be null; if it is given, its length must match iArr.
     */
    public static final void applyGradient(TextView textView, int[] iArr, float[] fArr) {
        if (textView != null) {
            String string = textView.getText().toString();
            Rect rect = new Rect();
            textView.getPaint().getTextBounds(string, 0, string.length(), rect);
            LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, (float) rect.width(), 0.0f, iArr, fArr, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(linearGradient);
            textView.invalidate();
        }
    }

    /**
     * Unlike applyGradient, this rejects a null view instead of ignoring it.
     */
    public static final void clearGradient(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        textView.getPaint().setShader(null);
        textView.invalidate();
    }
}
