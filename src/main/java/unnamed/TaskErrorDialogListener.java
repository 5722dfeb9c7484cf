/*
 * Handles the two buttons of the task error dialog. onConfirm retries: it needs an attached
 * activity and a network connection, and restarts either the video task or the photo task with a
 * fresh UUID. It then closes the confirm dialog, any VideoReplaceCancelFragment child and the tip
 * dialog. onCancel dismisses the dialog and sets the delegate's compare mode.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.UUID;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class TaskErrorDialogListener implements DialogListener {
    public final MagicBgDelegate delegate;
    public final VideoReplaceBean videoCallback;
    public final CutoutImageBean session;
    public final String tag;

    public TaskErrorDialogListener(MagicBgDelegate magicBgDelegate, VideoReplaceBean videoCallback, CutoutImageBean cutoutImageBean, String str) {
        this.delegate = magicBgDelegate;
        this.videoCallback = videoCallback;
        this.session = cutoutImageBean;
        this.tag = str;
    }

    @Override
    public final void onConfirm(BaseDialogFragment baseDialogFragment) {
        Strings.get("", "");
        MagicBgDelegate magicBgDelegate = this.delegate;
        PreviewFragment previewFragment = magicBgDelegate.fragment;
        FragmentActivity activity = previewFragment.getActivity();
        // With no activity, nothing happens and the tip dialog stays open.
        if (activity == null) {
            return;
        }
        // Without network, a toast is shown and the method returns before any dismiss, leaving the
        // dialog open.
        if (!AppHelper.isNetworkAvailable(activity)) {
            ToastHelper.show(R.string.network_unavailable);
            return;
        }
        previewFragment.updateProgress(0, true);
        // The video path restarts with the stored tag and callback. The photo path writes a new
        // UUID into the bean's uid and starts the photo task with it. A null callback or bean
        // skips the restart, but the dialogs below still close.
        if (previewFragment.isVideoPath()) {
            VideoReplaceBean callback = this.videoCallback;
            if (callback != null) {
                magicBgDelegate.startVideoTask(this.tag, callback);
            }
        } else {
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, Strings.get("", ""));
            CutoutImageBean cutoutImageBean = this.session;
            if (cutoutImageBean != null) {
                cutoutImageBean.uid = uuid;
                magicBgDelegate.startPhotoTask(uuid, cutoutImageBean);
            }
        }
        Dialog dialog = previewFragment.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Intrinsics.checkNotNullParameter(previewFragment, "");
        androidx.fragment.app.FragmentManager childFragmentManager = previewFragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // The cancel fragment is found by a tag equal to its class name.
        Fragment fragment = childFragmentManager.findFragmentByTag(VideoReplaceCancelFragment.class.getName());
        if (fragment != null) {
            // Pending transactions are flushed before the removal commits. Each
            // IllegalStateException is only printed, so the tip dialog below is still dismissed.
            androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionUtils.removeTransaction(childFragmentManager, fragment);
            try {
                childFragmentManager.executePendingTransactions();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            try {
                transaction.commitAllowingStateLoss();
            } catch (IllegalStateException e2) {
                e2.printStackTrace();
            }
        }
        baseDialogFragment.dismiss();
    }

    @Override
    public final void onCancel(BaseDialogFragment baseDialogFragment) {
        Strings.get("", "");
        baseDialogFragment.dismiss();
        MagicBgDelegate magicBgDelegate = this.delegate;
        // Compare mode is on for photos, or for video when selectedIndex is 0; for example, video
        // with selectedIndex 2 gives false.
        magicBgDelegate.setCompareMode(!magicBgDelegate.fragment.isVideoPath() || magicBgDelegate.selectedIndex == 0);
    }
}
