package unnamed;

import android.content.DialogInterface;

/** Cancelling the rate dialog (back, outside tap) just closes it. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
