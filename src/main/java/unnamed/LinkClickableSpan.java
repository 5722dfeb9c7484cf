package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickableSpan extends ClickableSpan {
    public final WeeklyRetainFragment this$0;

    public LinkClickableSpan(WeeklyRetainFragment weeklyRetainFragment) {
        this.this$0 = weeklyRetainFragment;
    }

    @Override
    public final void onClick(View view) {
        Preconditions2.checkParameterNotNull(view, Strings.decode("", ""));
        AppFilesDir.openPolicyPage(0, this.this$0.getContext());
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Preconditions2.checkParameterNotNull(textPaint, Strings.decode("", ""));
        textPaint.setUnderlineText(true);
    }
}
