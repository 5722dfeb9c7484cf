/*
 * Click handler for the rate dialog's button that dismisses the dialog on every click. Only when
 * five stars are selected does it open options.label as a view intent aimed at the Play Store
 * package. If no activity handles that intent, it retries without a package so any app that views
 * the URI can open it. If that also fails, the error is only printed.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The rate dialog's button: it closes the dialog, and with five stars it opens the app's page on
 * the Play Store (the browser when there is no store app).
 */
public final class DialogRateButtonClickListener implements View.OnClickListener {
    public final RateDialog rateDialog;
    public final Dialog dialog;
    public final Activity activity;
    /**
     * Its label supplies the URI opened for a five-star rating.
     */
    public final CaptureOptions options;
    public final AnimationCallback callback;

    public DialogRateButtonClickListener(RateDialog rateDialog, Dialog dialog, Activity activity, CaptureOptions options, AnimationCallback callback) {
        this.rateDialog = rateDialog;
        this.dialog = dialog;
        this.activity = activity;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Any rating other than 5 just closes the dialog.
        if (rateDialog.selectedStars == 5) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(options.label));
            intent.setPackage("com.android.vending");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Clearing the package lets the system choose any app that can view the URI.
                intent.setPackage(null);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }
}
