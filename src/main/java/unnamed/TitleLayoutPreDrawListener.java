/*
 * A one-shot pre-draw hook that positions the scan preview's title bar once layout has run. It
 * unregisters itself, then, while the fragment is still added, anchors flTitle either to the notch
 * view or to the content layout, makes it visible, and may show the music-play row. The binding,
 * fragment and log tag come from the PreviewUiHelper, and the music fields come from the
 * fragment's state.
 */
package unnamed;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.video.timewarp.databinding.FragmentScanPreviewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TitleLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final boolean inNotch;
    public final PreviewUiHelper holder;

    public TitleLayoutPreDrawListener(final PreviewUiHelper holder, final boolean z) {
        this.holder = holder;
        this.inNotch = z;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        PreviewUiHelper helper = this.holder;
        FragmentScanPreviewBinding binding = helper.binding;
        ViewTreeObserver observer = binding.getRoot().getViewTreeObserver();
        // The listener removes itself before the fragment check, so it runs for a single frame
        // even when no layout change is made.
        observer.removeOnPreDrawListener(this);
        PreviewFragment frag = helper.fragment;
        // A fragment that is detached or being removed gets no changes, but true is still returned
        // so the pending draw goes ahead.
        if (frag.isAdded() && !frag.isDetached() && !frag.isRemoving()) {
            ViewGroup.LayoutParams p = binding.flTitle.getLayoutParams();
            Intrinsics.checkNotNull(p, Strings.concat("", ""));
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) p;
            boolean notch = this.inNotch;
            // Anchor the title either to the notch view or to the content layout
            if (notch) {
                // In each branch one field gets a view id and the other gets -1, and the top
                // margin is zeroed, so switching modes leaves neither the old anchor nor a margin
                // behind.
                lp.i = -1;
                lp.j = binding.notch.getRoot().getId();
                lp.topMargin = 0;
            } else {
                lp.j = -1;
                lp.i = binding.flContentLayout.getId();
                lp.topMargin = 0;
            }
            // setLayoutParams must be called again for the changed params to take effect on the
            // next layout pass.
            binding.flTitle.setLayoutParams(lp);
            binding.flTitle.setVisibility(0);
            PreviewState state = frag.state;
            // The music-play row is shown only when a music path is set and its start offset is 0.
            // It is never hidden here, so a row that is already visible stays visible.
            if (state.musicStartMs == 0 && !TextUtils.isEmpty(state.musicPath)) {
                binding.llMusicPlay.setVisibility(0);
            }
            Logger4.log(3, helper.logTag, "应用title位置: positionInNotch=" + notch);
            return true;
        }
        return true;
    }
}
