/*
 * Confirmation overlay fragment hosted inside a PreviewFragment. It inflates its view binding and
 * wires a cancel button, a yes button and a click-absorbing background. It can also remove itself
 * from the parent's child fragment manager with a push-down exit animation.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.databinding.FragmentVideoReplaceCancelBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class VideoReplaceCancelFragment extends BindingFragment implements BackPressHandler {
    @Override
    public final boolean onBackPressed() {
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNull(view, "view");
        super.onViewCreated(view, bundle);

        ((FragmentVideoReplaceCancelBinding) getBinding()).cancelLayout.setOnClickListener(new NoOpClickListener());
        ((FragmentVideoReplaceCancelBinding) getBinding()).btnCancel.setOnClickListener(new ClickHandler(this, 0));
        ((FragmentVideoReplaceCancelBinding) getBinding()).btnYes.setOnClickListener(new CancelClickHandler(this, 0));
    }

    @Override
    public final String getScreenName() {
        return Strings.concat("", "");
    }

    @Override
    public final ViewBinding createBinding() {
        FragmentVideoReplaceCancelBinding inflate = FragmentVideoReplaceCancelBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNull(inflate, Strings.concat("", ""));
        return inflate;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    public final void removeFromParent() {
        Fragment parentFragment = getParentFragment();
        // Throws when there is no parent fragment, and the cast below fails unless the parent is a
        // PreviewFragment.
        Intrinsics.checkNotNull(parentFragment, Strings.concat("", ""));
        FragmentManager childFragmentManager = ((PreviewFragment) parentFragment).getChildFragmentManager();
        Fragment findFragmentByClass = FragmentUtils.findFragmentByClass(childFragmentManager, "getChildFragmentManager(...)", VideoReplaceCancelFragment.class);
        // Nothing to remove when no fragment of this class is in the parent's manager.
        if (findFragmentByClass == null) {
            return;
        }

        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Only the exit slot is set, so the removed fragment plays the push-down animation and
        // nothing else is animated.
        transaction.setCustomAnimations(0, R.anim.result_push_down_out, 0, 0);
        transaction.remove(findFragmentByClass);
        try {
            // Commits even after the host has saved its state; an IllegalStateException from the
            // commit is printed and swallowed, leaving the fragment in place.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }
}
