/*
 * Measures text width with a paint set up from a Material text appearance and caches the result
 * until something marks it dirty. Setting a new appearance updates the paint, marks the cache
 * dirty and notifies a weakly held listener, and fonts that finish loading later do the same
 * through the inner callback. The listener's onChanged call signals that a cached width may be
 * stale.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    public final TextPaint paint = new TextPaint(1);
    public final TypefaceCallbackImpl typefaceCallback = new TypefaceCallbackImpl();
    public boolean isDirty = true;
    @Nullable
    public WeakReference<StateListener> callbackRef = new WeakReference<>(null);
    @Nullable
    public TextAppearance typeface;
    public float measuredWidth;

    public TextMeasurer(@Nullable StateListener callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    public final float measureText(String text) {
        // While the cache is clean, the cached width is returned whatever text is passed, so
        // measuring a different string needs isDirty set first.
        if (!this.isDirty) {
            return this.measuredWidth;
        }
        // Null text measures as 0, and that 0 is cached like any other width.
        float width = text == null ? 0.0f : this.paint.measureText((CharSequence) text, 0, text.length());
        this.measuredWidth = width;
        this.isDirty = false;
        return width;
    }

    public final void setTextAppearance(@Nullable TextAppearance textAppearance, Context context) {
        // Identity check: passing the same appearance again does nothing, not even a notification;
        // a null appearance clears the field, leaves the paint alone and still notifies.
        if (this.typeface != textAppearance) {
            this.typeface = textAppearance;
            if (textAppearance != null) {
                TextPaint textPaint = this.paint;
                TypefaceCallbackImpl typefaceCallback = this.typefaceCallback;
                textAppearance.updateMeasureState(context, textPaint, typefaceCallback);
                StateListener callback = this.callbackRef.get();
                if (callback != null) {
                    // The listener's state is copied into the paint before updateDrawState, so the
                    // draw state is resolved for that state.
                    textPaint.drawableState = callback.getState();
                }
                textAppearance.updateDrawState(context, textPaint, typefaceCallback);
                this.isDirty = true;
            }
            StateListener callback2 = this.callbackRef.get();
            if (callback2 != null) {
                callback2.onChanged();
                callback2.onStateChange(callback2.getState());
            }
        }
    }

    public interface StateListener {
        @NonNull
        int[] getState();

        void onChanged();

        boolean onStateChange(int[] state);
    }

    private final class TypefaceCallbackImpl extends TextAppearanceFontCallback {
        @Override
        public final void onFontRetrievalFailed(int reason) {
            TextMeasurer textMeasurer = TextMeasurer.this;
            textMeasurer.isDirty = true;
            StateListener callback = textMeasurer.callbackRef.get();
            if (callback != null) {
                callback.onChanged();
            }
        }

        @Override
        public final void onFontRetrieved(@NonNull Typeface typeface, boolean resolvedSynchronously) {
            // A font resolved synchronously was applied during setTextAppearance, which already
            // marks the cache dirty and notifies, so only fonts that arrive later do it here.
            if (!resolvedSynchronously) {
                TextMeasurer textMeasurer = TextMeasurer.this;
                textMeasurer.isDirty = true;
                StateListener callback = textMeasurer.callbackRef.get();
                if (callback != null) {
                    callback.onChanged();
                }
            }
        }
    }


}
