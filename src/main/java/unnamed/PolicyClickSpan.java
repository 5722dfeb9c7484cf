package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** The underlined "privacy policy" link of a licence line: opens it in PolicyActivity. */
public final class PolicyClickSpan extends ClickableSpan {
    public final Object owner;

    public PolicyClickSpan(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View widget) {
        AppFilesDir.openPolicyPage(0, widget.getContext());
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(true);
    }
}
