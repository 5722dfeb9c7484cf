/*
 * Shows a permission dialog over the camera activity and, if the user accepts, opens the app's
 * system settings page. showPermissionDialog builds the dialog and wires its two buttons, and the
 * positive button calls openAppSettings. openAppSettings starts the settings screen for a result,
 * using the request code held by the activity's view model, so the activity can react when the
 * user returns.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.video.timewarp.activity.CameraActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionRequester {
    public static final String TAG = "CameraPermissionRequester";
    public static final String settingsAction;
    public final CameraActivity activity;
    /**
     * Last dialog created; kept so that a later call can check whether it is still attached.
     */
    public PermissionDialog dialog;

    public CameraPermissionRequester(CameraActivity activity) {
        StringDecoder.decode("", "");
        this.activity = activity;
    }

    public final void showPermissionDialog() {
        // A finishing or destroyed activity can no longer host fragments, so nothing is shown in
        // that case.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            Fragment fragment = this.dialog;
            // Skipping while the previous dialog is still added stops repeated calls from stacking
            // duplicate dialogs.
            if (fragment == null || !fragment.isAdded()) {
                DialogActionListener listener = new DialogActionListener() {
                    @Override
                    public final void onPositiveClicked(BaseDialogFragment dialogFragment) {
                        StringDecoder.decode("", "");
                        CameraPermissionRequester.this.openAppSettings();
                        // Dismissing with state loss allowed avoids the exception a normal dismiss
                        // throws once the activity has saved its state, which can happen as the
                        // settings screen opens.
                        dialogFragment.dismissAllowingStateLoss();
                    }

                    @Override
                    public final void onNegativeClicked(BaseDialogFragment dialogFragment) {
                        StringDecoder.decode("", "");
                        dialogFragment.dismissAllowingStateLoss();
                    }
                };
                PermissionDialog fragment2 = new PermissionDialog();
                fragment2.listener = listener;
                this.dialog = fragment2;
                FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, StringDecoder.decode("", ""));
                fragment2.showSafely(supportFragmentManager);
            }
        }
    }

    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode("", ""));
        String scheme = StringDecoder.decode("", "");
        CameraActivity baseActivity = this.activity;
        intent.setData(Uri.fromParts(scheme, baseActivity.getPackageName(), null));
        baseActivity.startActivityForResult(intent, ((CameraKViewModel) baseActivity.getMViewModel()).requestCode);
    }

    static {
        settingsAction = StringDecoder.decode("", "");
    }
}
