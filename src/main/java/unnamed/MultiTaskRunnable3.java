/*
 * Runs one of four actions chosen by kind, casting the first and second objects to the types that
 * action needs. Kind 0 shows the soft keyboard for a feedback fragment's text field. Kind 1
 * forwards a window layout to a callback wrapper's callback. Kind 2 and the default branch pass
 * their objects to InMobi helpers.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.window.layout.adapter.sidecar.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.inmobi.media.Ib;
import com.video.timewarp.databinding.FragmentEditableFeedbackLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskRunnable3 implements Runnable {
    public final int kind;
    public final Object second;
    public final Object first;

    public MultiTaskRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The kind given at construction must match the types of first and second, because each
        // branch casts them without checking.
        switch (this.kind) {
            case 0:
                FeedbackDialogFragment fragment = (FeedbackDialogFragment) this.first;
                Context ctx = (Context) this.second;
                int i = FeedbackDialogFragment.DEFAULT_STATE;
                // The keyboard is requested only while the fragment is added, since its binding is
                // read to find the text field; if no InputMethodManager comes back, the task ends
                // quietly.
                if (fragment.isAdded()) {
                    Object sysSvc = ctx.getSystemService(Strings.resolve("", ""));
                    InputMethodManager imm = sysSvc instanceof InputMethodManager ? (InputMethodManager) sysSvc : null;
                    if (imm != null) {
                        FragmentEditableFeedbackLayoutBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        imm.showSoftInput(binding.suggestFeedbackEt, 1);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                WindowLayoutInfo info = (WindowLayoutInfo) this.second;
                ((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.first).getCallback().accept(info);
                return;
            case 2:
                Context context = (Context) this.second;
                com.inmobi.media.j1.a(context, (com.inmobi.media.j1) this.first);
                return;
            default:
                Ib adView = (Ib) this.second;
                com.inmobi.media.s.d((com.inmobi.media.z5) this.first, adView);
                return;
        }
    }

    /**
     * Shortcut for kind 2 that stores the target as first and the context as second, matching the
     * casts in the kind 2 branch of run.
     */
    public MultiTaskRunnable3(Context ctx, com.inmobi.media.j1 target) {
        this.kind = 2;
        this.second = ctx;
        this.first = target;
    }
}
