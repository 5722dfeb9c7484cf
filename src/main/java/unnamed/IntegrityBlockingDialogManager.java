/*
 * Shows a blocking, non-cancelable dialog across activities after an integrity check fails with a
 * blocking error code. onIntegrityError sets the volatile integrityBlocked flag and posts an
 * IntegrityDialogRunnable to the main thread. The lifecycle callbacks then show the dialog when an
 * activity resumes and dismiss it when one pauses. One static dialog reference is shared by all
 * activities, so at most one dialog is tracked at a time.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.video.timewarp.activity.DummyActivity;

import java.util.Set;

import kotlin.ResultKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IntegrityBlockingDialogManager implements Application.ActivityLifecycleCallbacks {
    public static AlertDialog dialog;
    public static final IntegrityBlockingDialogManager INSTANCE = new IntegrityBlockingDialogManager();
    /**
     * Only error code -9 counts as blocking; any other StandardIntegrityException is ignored.
     */
    public static final Set<Integer> blockingErrorCodes;
    public static final Handler mainHandler;
    public static volatile boolean integrityBlocked;

    static {
        Set<Integer> errorCodes = java.util.Collections.singleton(-9);
        blockingErrorCodes = errorCodes;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final void dismissDialog() {
        // Any exception thrown by dismiss is swallowed. The reference is cleared in every case, so
        // the next resume builds a new dialog.
        AlertDialog alertDialog = dialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            try {
                alertDialog.dismiss();
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        dialog = null;
    }

    public static final void onIntegrityError(Throwable th) {
        if (th instanceof StandardIntegrityException) {
            if (blockingErrorCodes.contains(Integer.valueOf(((StandardIntegrityException) th).getErrorCode()))) {
                integrityBlocked = true;
                Logger4.log("Integrity", "blocked by Play Store, integrity errorCode=" + ((StandardIntegrityException) th).getErrorCode());
                mainHandler.post(new IntegrityDialogRunnable(0));
            }
        }
    }

    public static final void showBlockingDialogIfNeeded(Activity activity) {
        // The dialog is shown only when integrity is blocked, the activity is a
        // BaseBindingActivity and not a DummyActivity, the activity is still alive, and no dialog
        // is already showing.
        if (integrityBlocked && (activity instanceof BaseBindingActivity) && !(activity instanceof DummyActivity)) {
            BaseBindingActivity baseBindingActivity = (BaseBindingActivity) activity;
            if (!baseBindingActivity.isFinishing() && !baseBindingActivity.isDestroyed()) {
                AlertDialog alertDialog = dialog;
                if (!(alertDialog != null && alertDialog.isShowing())) {
                    Object obj = null;
                    View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_integrity_update, null);
                    AlertDialog.Builder view = new AlertDialog.Builder(activity, R.style.v7_alert_dialog_theme).setView(inflate);
                    // Both cancel paths are turned off, so the update button is the only control
                    // in the dialog.
                    view.setCancelable(false);
                    AlertDialog create = view.create();
                    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                    create.setCanceledOnTouchOutside(false);
                    inflate.findViewById(R.id.btn_update).setOnClickListener(new UpdateClickListener(activity));
                    try {
                        create.show();
                        Window window = create.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(R.drawable.bg_dialog_delete);
                            window.setDimAmount(0.7019608f);
                            // obj ends up null when there is no window, the window when there is
                            // one, or a Failure when show or the styling throws. Only a Failure
                            // keeps the dialog from being stored.
                            obj = window;
                        }
                    } catch (Throwable th) {
                        obj = ResultKt.createFailure(th);
                    }
                    if (!(obj instanceof kotlin.Result.Failure)) {
                        dialog = create;
                    }
                    Throwable failure = ResultUtil.exceptionOrNull(obj);
                    if (failure != null) {
                        Logger4.logError("Integrity", "show blocking dialog failed", failure);
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Dismissing on pause stops a dialog from outliving its activity; the next resumed
        // activity shows a new one.
        dismissDialog();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        showBlockingDialogIfNeeded(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
