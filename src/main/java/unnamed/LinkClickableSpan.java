/*
 * Clickable text span for a WeeklyRetainFragment. A click opens the policy page with argument 0,
 * using the fragment's context, and the span's text is drawn underlined.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickableSpan extends ClickableSpan {
    public final WeeklyRetainFragment this$0;

    public LinkClickableSpan(WeeklyRetainFragment weeklyRetainFragment) {
        this.this$0 = weeklyRetainFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, Strings.decode("", ""));
        AppFilesDir.openPolicyPage(0, this.this$0.getContext());
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, Strings.decode("", ""));
        // super is not called, so the paint keeps its current colour and only gains an underline.
        textPaint.setUnderlineText(true);
    }
}
