/*
 * Button handler for the download-error dialog. The positive button retries the download of the
 * captured effect. The negative button closes the dialog and sets compare mode from the delegate's
 * selected index.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class DownloadBgErrorDialogListener implements DialogClickListener {
    public final MagicBgDelegate this$0;
    public final StylePackage $effect;

    public DownloadBgErrorDialogListener(MagicBgDelegate magicBgDelegate, StylePackage stylePackage) {
        this.this$0 = magicBgDelegate;
        this.$effect = stylePackage;
    }

    @Override
    public final void onPositiveClick(BaseDialogFragment baseDialogFragment) {
        Strings.decode("", "");
        MagicBgDelegate magicBgDelegate = this.this$0;
        PreviewFragment previewFragment = magicBgDelegate.fragment;
        FragmentActivity activity = previewFragment.getActivity();
        // With no activity, or with no network below, it returns before dismissing, so the dialog
        // stays open for another try.
        if (activity == null) {
            return;
        }
        if (!AppHelper.isNetworkAvailable(activity)) {
            ToastHelper.show(R.string.network_unavailable);
            return;
        }
        // Progress is reset to 0 before the download restarts.
        previewFragment.updateProgress(0, true);
        magicBgDelegate.startDownload(this.$effect);
        baseDialogFragment.dismiss();
    }

    @Override
    public final void onNegativeClick(BaseDialogFragment baseDialogFragment) {
        Strings.decode("", "");
        baseDialogFragment.dismiss();
        MagicBgDelegate magicBgDelegate = this.this$0;
        // Compare mode is on only when index 0 is the selected entry.
        magicBgDelegate.setCompareMode(magicBgDelegate.selectedIndex == 0);
    }
}
