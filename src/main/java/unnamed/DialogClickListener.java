package unnamed;

/** The answer to a TipDialogFragment as positive (retry) and negative (close) clicks. */
public interface DialogClickListener {
    void onPositiveClick(BaseDialogFragment dialog);

    void onNegativeClick(BaseDialogFragment dialog);
}
