/*
 * Provides a common base for dialog fragments whose subclasses supply a view binding, a view model
 * and a tag. The binding and the view model are created lazily on first use. onCreateView
 * subscribes this fragment to the view model's events for the view's lifetime and returns the
 * binding root, and onDestroyView installs a fresh lazy so the next view inflates a new binding.
 * onStart styles the dialog window from getDialogPosition, which decides height, gravity and
 * animation. show and showSafely guard against adding the dialog twice or after state was saved,
 * and onAttach stores the host activity that getHostActivity and createDialog rely on.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment<T extends ViewBinding, M extends BaseViewModel> extends androidx.fragment.app.DialogFragment implements Observer {
    public HostActivity activity;
    /**
     * Not final so onDestroyView can replace it; getBinding reads whichever lazy is current, so a
     * binding is inflated at most once per view.
     */
    public kotlin.Lazy binding = kotlin.LazyKt.lazy(this::inflateBinding);
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(this::createViewModel);
    /**
     * onStart reads getDialogPosition rather than this field, so a subclass changes the layout by
     * overriding that method.
     */
    public final DialogPosition dialogPosition = DialogPosition.CENTER;
    public final float dimAmount = 0.5f;
    /**
     * -1 is MATCH_PARENT, so the window spans the full width.
     */
    public final int dialogWidth = -1;

    public enum DialogPosition {
        BOTTOM,
        CENTER,
        CENTER_SCALE;

        private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

        public static EnumEntries<DialogPosition> getEntries() {
            return $ENTRIES;
        }
    }

    public BaseDialogFragment() {
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other kind of
        // context; getHostActivity depends on this assignment.
        this.activity = (HostActivity) context;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter((PriceUpdate) obj, "value");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 2 is STYLE_NO_FRAME, so the dialog draws no frame of its own and the theme
        // supplies the look.
        setStyle(2, R.style.BaseDialogTheme);
    }

    @Override
    @SuppressLint({"DialogFragmentCallbacksDetector"})
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "onCreateDialog(...)");
        return onCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ((BaseViewModel) this.viewModel.getValue()).events.observe(getViewLifecycleOwner(), this);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger4.logMessage(getDialogTag(), "onDestroyView");
        ((BaseViewModel) this.viewModel.getValue()).getClass();
        // A recreated view then gets a new binding instead of one tied to the destroyed view.
        this.binding = kotlin.LazyKt.lazy(this::inflateBinding);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Styling is skipped when there is no dialog or no window.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Colour 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setDimAmount(this.dimAmount);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = this.dialogWidth;
                // BOTTOM wraps its content height (-2); CENTER and CENTER_SCALE fill the height
                // (-1).
                switch (getDialogPosition()) {
                    case BOTTOM:
                        attributes.height = -2;
                        break;
                    default:
                        attributes.height = -1;
                        break;
                }
                switch (getDialogPosition()) {
                    case BOTTOM:
                        // 80 is Gravity.BOTTOM and 17 is Gravity.CENTER.
                        attributes.gravity = 80;
                        break;
                    default:
                        attributes.gravity = 17;
                        break;
                }
                // Size and gravity are applied before the animation is chosen; CENTER keeps the
                // theme's default animation.
                window.setAttributes(attributes);
                switch (getDialogPosition()) {
                    case BOTTOM:
                        window.setWindowAnimations(R.style.DialogBottomAnimation);
                        return;
                    case CENTER_SCALE:
                        window.setWindowAnimations(R.style.DialogCenterScaleAnimation);
                        return;
                    case CENTER:
                        break;
                    default:
                        // Reached only for a value outside the three positions handled above.
                        throw new InternalStateException();
                }
            }
        }
    }

    /**
     * Builds a LoadingDialog on the host activity with a transparent, untitled, centred,
     * full-width window; onAttach must have run first, otherwise getHostActivity throws.
     */
    public final LoadingDialog createDialog() {
        LoadingDialog dialog = new LoadingDialog(getHostActivity(), android.R.style.Theme);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Feature 1 is FEATURE_NO_TITLE, which has to be requested before the dialog's content is
        // set up.
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(true);
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            attributes = window2.getAttributes();
        }
        if (attributes != null) {
            attributes.gravity = 17;
        }
        if (attributes != null) {
            attributes.width = -1;
        }
        if (window2 != null) {
            window2.setAttributes(attributes);
        }
        if (window2 != null) {
            window2.setDimAmount(this.dimAmount);
        }
        return dialog;
    }

    public DialogPosition getDialogPosition() {
        return this.dialogPosition;
    }

    @Override
    public final void show(androidx.fragment.app.FragmentManager manager, String str) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // Does nothing if already added. If the normal show throws IllegalStateException, it
        // retries with commitAllowingStateLoss; a failure there is only logged, never thrown.
        if (!isAdded()) {
            try {
                super.show(manager, str);
            } catch (IllegalStateException e) {
                // fall back to a state-loss tolerant add transaction
                try {
                    androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                    transaction.add(this, str);
                    transaction.commitAllowingStateLoss();
                } catch (Exception e1) {
                    Logger4.logMessage(getDialogTag(), "show fallback failed: " + e1.getMessage());
                    AppFilesDir.logError(e1);
                }
            }
        }

    }

    public final HostActivity getHostActivity() {
        HostActivity hostActivity = this.activity;
        if (hostActivity != null) {
            return hostActivity;
        }
        // Throws if onAttach has not yet set the activity.
        Intrinsics.throwUninitializedProperty("mActivity");
        throw null;
    }

    public final T getBinding() {
        return (T) this.binding.getValue();
    }

    public abstract String getDialogTag();

    public abstract T inflateBinding();

    public abstract M createViewModel();

    /**
     * Returns without showing when the fragment is already added or its state is saved, uses
     * getDialogTag as the fragment tag, and logs any exception instead of throwing it.
     */
    public final void showSafely(androidx.fragment.app.FragmentManager manager) {
        try {
            if (isAdded() || isStateSaved()) {
                return;
            }
            show(manager, getDialogTag());
        } catch (Exception e) {
            Logger4.logMessage(getDialogTag(), "showDialog failed: " + e.getMessage());
            AppFilesDir.logError(e);
        }
    }
}
