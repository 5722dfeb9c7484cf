/*
 * The dialog inflates the redeem layout, wires submit to ClickHandler2 and the not-now button to a
 * dismiss, and starts idle with the success mark hidden. setLoading switches between the input row
 * and the loading views, and turns submit off while loading.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.video.timewarp.databinding.FragmentRedeemCodeLayoutBinding;

import kotlin.jvm.functions.Function1;

/** The redeem-code dialog opened from Settings: the code is sent by ClickHandler2 (kind 0). */
public final class RedeemCodeDialog extends DialogFragment {
    public FragmentRedeemCodeLayoutBinding binding;
    /** True while a redeem request is in flight. */
    public boolean loading;
    /** Told the result (an AiVideoNumTask.VideoNumResult) of a redeemed code. */
    public Function1 listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRedeemCodeLayoutBinding.inflate(inflater, container, false);
        binding.submitBtn.setOnClickListener(new ClickHandler2(this, 0));
        binding.notNowBtn.setOnClickListener(v -> dismissAllowingStateLoss());
        // This runs after binding is set so setLoading can reach the views, and the dialog always
        // opens showing the input row.
        setLoading(false);
        binding.loadingSuccess.setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once binding is cleared, a setLoading call after the view is gone still records the flag
        // but skips the view updates.
        binding = null;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
        if (binding == null) {
            return;
        }
        binding.llRedeemLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.llInput.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.submitBtn.setEnabled(!loading);
    }
}
