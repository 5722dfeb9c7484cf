package unnamed;

/** The answer to a PermissionDialog: "Allow" (positive) or close (negative). */
public interface DialogActionListener {
    void onPositiveClicked(BaseDialogFragment dialogFragment);

    void onNegativeClicked(BaseDialogFragment dialogFragment);
}
