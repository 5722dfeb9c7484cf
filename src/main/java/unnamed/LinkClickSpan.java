/*
 * Clickable text span that opens a link from the host fragment's context and draws the text grey
 * with no underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class LinkClickSpan extends ClickableSpan {
    public final ProResultFragment host;

    public LinkClickSpan(ProResultFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, EncodedString.value("", ""));
        // Passes 1 and the host's current context to AppFilesDir.openLink.
        AppFilesDir.openLink(1, this.host.getContext());
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, EncodedString.value("", ""));
        // The superclass applies the default link colour and underline first, so the colour and
        // underline settings after it must follow this call to take effect.
        super.updateDrawState(textPaint);
        textPaint.setColor(AppFilesDir.getColor(R.color.color_50_black));
        textPaint.setUnderlineText(false);
    }
}
