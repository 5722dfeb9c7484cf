package unnamed;

/** The promotion page's "you are Pro" dialog: when it is dismissed, the page's after-purchase step runs. */
public final class PromotionDialogCallback implements DialogCallback {
    public final int kind;
    public final PromotionProFragment fragment;

    public PromotionDialogCallback(int kind, PromotionProFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(BaseDialogFragment dialog) {
        fragment.checkSuccessProOperate();
    }
}
