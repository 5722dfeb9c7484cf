package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class TextMeasurer {
    public final TextPaint paint = new TextPaint(1);
    public final TypefaceCallbackImpl typefaceCallback = new TypefaceCallbackImpl();
    public boolean isDirty = true;
    @Nullable
    public WeakReference<StateListener> callbackRef = new WeakReference<>(null);
    @Nullable
    public FontSource typeface;
    public float measuredWidth;

    public TextMeasurer(@Nullable StateListener callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    public final float measureText(String text) {
        if (!this.isDirty) {
            return this.measuredWidth;
        }
        float width = text == null ? 0.0f : this.paint.measureText((CharSequence) text, 0, text.length());
        this.measuredWidth = width;
        this.isDirty = false;
        return width;
    }

    public final void setTextAppearance(@Nullable FontSource textAppearance, Context context) {
        if (this.typeface != textAppearance) {
            this.typeface = textAppearance;
            if (textAppearance != null) {
                TextPaint textPaint = this.paint;
                TypefaceCallbackImpl typefaceCallback = this.typefaceCallback;
                textAppearance.applyMeasureState(context, textPaint, typefaceCallback);
                StateListener callback = this.callbackRef.get();
                if (callback != null) {
                    textPaint.drawableState = callback.getState();
                }
                textAppearance.applyDrawState(context, textPaint, typefaceCallback);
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

    private final class TypefaceCallbackImpl implements TypefaceResultCallback {
        @Override
        public final void onTypefaceFailed(int reason) {
            TextMeasurer textMeasurer = TextMeasurer.this;
            textMeasurer.isDirty = true;
            StateListener callback = textMeasurer.callbackRef.get();
            if (callback != null) {
                callback.onChanged();
            }
        }

        @Override
        public final void onTypefaceLoaded(@NonNull Typeface typeface, boolean resolvedSynchronously) {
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
