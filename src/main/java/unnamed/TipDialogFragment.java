/*
 * Wires the composite-error dialog's two buttons once its view exists. Each button notifies two
 * optional callbacks, the TipDialogListener first and then the DialogClickListener, and skips
 * either one that is null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.video.timewarp.databinding.DialogCompositeErrorBinding;

/** The AI screens' failure tip (task or download failed): retry tells the listener onConfirm, close tells it onCancel. */
public final class TipDialogFragment extends BaseDialogFragment {
    /**
     * Both callbacks are public fields the caller sets after construction.
     */
    public TipDialogListener listener;
    public DialogClickListener clickListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogCompositeErrorBinding binding = (DialogCompositeErrorBinding) getBinding();
        // Retry leaves the dialog open; any closing is up to the callbacks.
        binding.flRetry.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(this);
            }
            if (clickListener != null) {
                clickListener.onPositiveClick(this);
            }
        });
        binding.close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel(this);
            }
            if (clickListener != null) {
                clickListener.onNegativeClick(this);
            }
            // Allowing state loss keeps the dismiss from throwing when the close tap lands after
            // the host has saved its state.
            dismissAllowingStateLoss();
        });
    }

    @Override
    public String getDialogTag() {
        return "TipDialogFragment";
    }

    @Override
    public ViewBinding inflateBinding() {
        return DialogCompositeErrorBinding.inflate(getLayoutInflater());
    }

    @Override
    public BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }
}
