/*
 * Dialog callback bound to an ExtraTrialProFragment: showing only performs a string lookup, while
 * dismissing the dialog also calls the host's dismissTrial.
 */
package unnamed;

public final class ClickAdapter implements DialogCallback {
    public final ExtraTrialProFragment host;

    public ClickAdapter(ExtraTrialProFragment host) {
        this.host = host;
    }

    @Override
    public final void onShow(BaseDialogFragment baseDialogFragment) {
        Strings.get("", "");
    }

    @Override
    public final void onDismiss(BaseDialogFragment baseDialogFragment) {
        Strings.get("", "");
        host.dismissTrial();
    }

}
