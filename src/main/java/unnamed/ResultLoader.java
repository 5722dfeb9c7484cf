/*
 * Shows the post-purchase success dialog. Its Done text and its close control both dismiss it, and
 * an optional listener hears when the dialog is shown and when it is dismissed.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.video.timewarp.databinding.FragmentSubscribeProSuccessBinding;

/** The "you are Pro" dialog after a purchase; Done or close dismisses it, and the listener is told. */
public final class ResultLoader extends BaseDialogFragment<FragmentSubscribeProSuccessBinding, MusicLocalPresenter> {
    /**
     * Set by the caller before the view is created; while it is null, show and dismiss go
     * unreported.
     */
    public DialogCallback listener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses dismissAllowingStateLoss, so a tap that lands after the host has saved its state
        // still closes the dialog.
        getBinding().tvDone.setOnClickListener(v -> dismissAllowingStateLoss());
        getBinding().close.setOnClickListener(v -> dismissAllowingStateLoss());
        if (listener != null) {
            listener.onShow(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The fragment finishes its own dismiss before the listener is told.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss(this);
        }
    }

    @Override
    public String getDialogTag() {
        return "ResultLoader";
    }

    @Override
    public FragmentSubscribeProSuccessBinding inflateBinding() {
        return FragmentSubscribeProSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public MusicLocalPresenter createViewModel() {
        return new MusicLocalPresenter();
    }
}
