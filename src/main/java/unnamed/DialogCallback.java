package unnamed;

/** Told when a BaseDialogFragment shows and when it is dismissed. */
public interface DialogCallback {
    default void onShow(BaseDialogFragment dialog) {
    }

    void onDismiss(BaseDialogFragment dialog);
}
