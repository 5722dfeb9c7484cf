package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class FontCallbackWrapper extends TypefaceResultCallback {
    public final TypefaceResultCallback callback;
    public final Context context;
    public final FontSource fontUpdater;
    public final TextPaint paint;

    public FontCallbackWrapper(FontSource fontSource, Context context, TextPaint textPaint, TypefaceResultCallback typefaceResultCallback) {
        this.fontUpdater = fontSource;
        this.context = context;
        this.paint = textPaint;
        this.callback = typefaceResultCallback;
    }

    @Override
    public final void onFontRetrieved(@NonNull Typeface typeface, boolean z) {
        this.fontUpdater.applyTypeface(this.context, this.paint, typeface);
        this.callback.onFontRetrieved(typeface, z);
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        this.callback.onFontRetrievalFailed(i);
    }
}
