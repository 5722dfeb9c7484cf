package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** The underlined "terms of use" link of a licence line: opens it in PolicyActivity. */
public final class TermsClickSpan extends ClickableSpan {
    public final Object owner;

    public TermsClickSpan(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View widget) {
        AppFilesDir.openPolicyPage(1, widget.getContext());
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(true);
    }
}
