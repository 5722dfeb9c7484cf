package unnamed;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes a dialog (the trend pop-up) when the review cannot be shown. */
public final class DialogDismissCallback implements Function0<Unit> {
    public final DialogFragment dialog;
    public final int kind;

    public DialogDismissCallback(DialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
