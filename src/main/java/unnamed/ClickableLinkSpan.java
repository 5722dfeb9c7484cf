/*
 * Link span for a ProResultFragment. A click posts a TermsLinkAction built from the fragment's
 * SubscribeProViewModel to the UI dispatcher, and drawing uses a fixed colour with no underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkSpan extends ClickableSpan {
    public final ProResultFragment host;

    public ClickableLinkSpan(ProResultFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, Strings.decode("", ""));

        // Assumes the host's view model is a SubscribeProViewModel; any other type throws
        // ClassCastException on click.
        SubscribeProViewModel viewModel = (SubscribeProViewModel) host.getMViewModel();
        UiDispatcher.post(new TermsLinkAction(viewModel));
    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
        Intrinsics.checkNotNullParameter(drawState, Strings.decode("", ""));

        super.updateDrawState(drawState);
        // Set after super.updateDrawState, so this colour and the underline setting replace the
        // default link styling applied there.
        drawState.setColor(AppFilesDir.getColor(R.color.color_50_black));
        drawState.setUnderlineText(false);
    }
}
