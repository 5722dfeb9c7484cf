package unnamed;

/** The answer to a TipDialogFragment (retry or close), under the name the magic-background task error uses. */
public interface DialogListener extends TipDialogListener {
}
