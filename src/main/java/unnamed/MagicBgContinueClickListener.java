package unnamed;

import android.view.View;

/** The intro dialog's continue button: the listener goes on to the magic-background video, the dialog closes. */
public final class MagicBgContinueClickListener implements View.OnClickListener {
    public final MagicBgDialog dialog;

    public MagicBgContinueClickListener(MagicBgDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onContinue(dialog);
        }
        dialog.dismissAllowingStateLoss();
    }
}
