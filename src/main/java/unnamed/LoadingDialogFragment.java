/*
 * Shows a centred loading dialog with a half-transparent black window background and a spinning
 * view from the DialogLoadingBinding layout. Back presses reach backPressListener through the
 * handler installed in onCreateDialog. When a listener is set the press is consumed;
 * setCancelable(false) installs one that only logs. When no listener is set, handleBackPress
 * returns false to LoadingDialog. onViewCreated uses the "cancelable" argument to decide whether
 * outside touches cancel the dialog, and onDestroy drops the listener.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.databinding.DialogLoadingBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingDialogFragment extends BaseDialogFragment {

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only the non-cancelable case installs a listener; calling setCancelable(true) later does
        // not remove one that is already set.
        if (!cancelable) {
            backPressListener = new BlockingBackPressListener();
        }
    }

    /**
     * Null until setCancelable(false) or outside code assigns it; the dialog's back handler reads
     * it on every back press.
     */
    @Nullable
    public BackPressListener backPressListener;

    @NonNull
    public final DialogPosition gravity = DialogPosition.CENTER;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        LoadingDialog dialog = createDialog();
        Window actual = dialog.getWindow();
        if (actual != null) {
            // #80000000 is black at alpha 0x80, roughly 50% opacity.
            int halfTransparentBlack = Color.parseColor("#80000000");
            Drawable colorDrawable = new ColorDrawable(halfTransparentBlack);
            actual.setBackgroundDrawable(colorDrawable);
        }

        // The handler reads the field at press time, so later changes take effect; returning true
        // tells LoadingDialog that the press was handled.
        dialog.owner = new LoadingDialog.BackHandler() {
            public final boolean handleBackPress() {
                if (backPressListener != null) {
                    backPressListener.onBackPressed();
                    return true;
                }
                return false;
            }
        };
        return dialog;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared so that back presses arriving after destruction are no longer forwarded to the
        // listener.
        backPressListener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        BaseBundle baseBundleArguments = getArguments();
        if (baseBundleArguments != null) {
            applyCancelableArgument();
        }

        // The rotation animation restarts on the loading view each time the view is created.
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);

        View viewById = ((DialogLoadingBinding) getBinding()).loading;

        viewById
                .startAnimation(rotateAnimation);
    }

    private void applyCancelableArgument() {
        BaseBundle baseBundleArguments = getArguments();
        if (baseBundleArguments != null) {
            // A missing "cancelable" key reads as false, so outside touches then do not cancel the
            // dialog.
            boolean cancelable = baseBundleArguments.getBoolean("cancelable");
            // getDialog is null when the fragment is not shown as a dialog, and the argument is
            // then ignored.
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(cancelable);
            }

        }
    }

    @Override
    @NonNull
    public final DialogPosition getDialogPosition() {
        return this.gravity;
    }

    @Override
    @NonNull
    public final String getDialogTag() {
        return "LoadingDialog";
    }

    @Override
    @NonNull
    public final ViewBinding inflateBinding() {
        LayoutInflater layoutInflater = getLayoutInflater();
        DialogLoadingBinding dialogLoadingBinding = DialogLoadingBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(dialogLoadingBinding, "inflate(...)");
        return dialogLoadingBinding;
    }

    @Override
    @NonNull
    public final BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    public interface BackPressListener {
        void onBackPressed();
    }
}
