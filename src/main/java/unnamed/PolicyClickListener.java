/*
 * Clickable span on the Pro result page's text that opens policy page 0 with the host fragment's
 * context and draws the link in color_50_black with no underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class PolicyClickListener extends ClickableSpan {
    public final ProResultFragment host;

    public PolicyClickListener(ProResultFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View widget) {
        AppFilesDir.openPolicyPage(0, this.host.getContext());
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Called first so that the colour and underline set below replace the span's defaults.
        super.updateDrawState(textPaint);
        textPaint.setColor(AppFilesDir.getColor(R.color.color_50_black));
        textPaint.setUnderlineText(false);
    }
}
