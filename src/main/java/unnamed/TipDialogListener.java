package unnamed;

/** The answer to a TipDialogFragment: retry (confirm) or close (cancel). */
public interface TipDialogListener {
    void onConfirm(BaseDialogFragment dialog);

    void onCancel(BaseDialogFragment dialog);
}
