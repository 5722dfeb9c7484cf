package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** The subscribe prompt of the trending-video screen (after the swipes it counts): "Continue" opens the Pro page. */
public final class SubscribeDialog extends DialogFragment {
    /** Told when the user goes on to subscribe. */
    public interface Listener {
        void onSubscribe();
    }

    public Listener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.join_pro_feature)
                .setMessage(getString(R.string.pro_tip_one) + "\n" + getString(R.string.pro_tip_two) + "\n" + getString(R.string.pro_tip_there))
                .setPositiveButton(R.string.pro_button_text, (dialog, which) -> {
                    if (listener != null) {
                        listener.onSubscribe();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
