/*
 * Forwards font loading results to another callback. On success it first updates the paint's
 * measurement state through the TextAppearance, so the delegate sees a paint that already uses the
 * new typeface. On failure it only forwards the reason code and leaves the paint unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class FontCallbackWrapper extends TextAppearanceFontCallback {
    public final TextAppearanceFontCallback callback;
    public final Context context;
    public final TextAppearance fontUpdater;
    public final TextPaint paint;

    public FontCallbackWrapper(TextAppearance fontSource, Context context, TextPaint textPaint, TextAppearanceFontCallback typefaceResultCallback) {
        this.fontUpdater = fontSource;
        this.context = context;
        this.paint = textPaint;
        this.callback = typefaceResultCallback;
    }

    @Override
    public final void onFontRetrieved(@NonNull Typeface typeface, boolean z) {
        // The paint must be updated before forwarding, because the delegate may measure text as
        // soon as it is called.
        this.fontUpdater.updateTextPaintMeasureState(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, z);
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.callback.onFontRetrievalFailed(i);
    }
}
