/*
 * Serves three roles through one Object field. It is a billing result callback for a
 * ProxyBillingActivityV2, a builder of rating-dialog options plus the dialog itself, and a confirm
 * action on a CameraActivity. Each method casts target to the type it needs, so a method run
 * against the wrong kind of target throws ClassCastException. The options constructor reads the
 * language and RTL support once, and showRateDialog turns those flags into the layout choice, star
 * order and mirroring.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProxyBillingActivityV2;
import androidx.activity.result.ActivityResult;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.rate.view.StarCheckView;
import com.video.timewarp.rate.view.StarRatingAnimator;

import java.util.ArrayList;
import java.util.Locale;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class RateDialogController implements androidx.activity.result.ActivityResultCallback {
    /**
     * Holds a ProxyBillingActivityV2, a CaptureOptions or a CameraActivity, depending on how the
     * instance is used; the declared type does not enforce which.
     */
    public final Object target;

    public RateDialogController(ProxyBillingActivityV2 owner) {
        target = owner;
    }

    /**
     * Fills the options fields. isActive marks a right-to-left interface language, and isPinned
     * records whether the application declares RTL support. label holds the store page of this
     * package, and priority holds the caller's value.
     */
    public RateDialogController(BaseBindingActivity activity, int priority) {
        CaptureOptions options = new CaptureOptions();
        options.isActive = false;
        options.isPinned = false;
        options.label = "";
        options.priority = 0;
        target = options;
        boolean rtlLanguage = false;

        try {
            // Any failure while reading the language leaves isActive false and prints the trace.
            String country = activity.getResources().getConfiguration().locale.getLanguage().toLowerCase();
            // Matches four right-to-left language codes; "iw" is the legacy code that Java's
            // Locale reports for Hebrew.
            if (country.equals("ar") || country.equals("iw") || country.equals("fa") || country.equals("ur")) {
                rtlLanguage = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        ((CaptureOptions)target).isActive = rtlLanguage;
        // True only when FLAG_SUPPORTS_RTL is set in the application flags.
        boolean isPinned = (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL;
        ((CaptureOptions)target).isPinned = isPinned;
        ((CaptureOptions)target).label = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        activity.getResources().getString(R.string.rate_dialog_tip);
        ((CaptureOptions)target).priority = priority;
    }

    @Override
    public void onActivityResult(Object result) {
        ProxyBillingActivityV2 billingActivity = (ProxyBillingActivityV2)target;
        ActivityResult activityResult = (ActivityResult)result;
        billingActivity.getClass();
        Intent data = activityResult.getData();
        // With no result data or no extras the code is 6; otherwise it is RESPONSE_CODE from the
        // extras, defaulting to 0.
        int responseCode = data == null || data.getExtras() == null ? 6 : data.getExtras().getInt("RESPONSE_CODE", 0);
        // A receiver passed in the launching intent, if present, gets the code and extras before
        // the activity closes.
        ResultReceiver receiver = billingActivity.getIntent().getParcelableExtra("external_payment_dialog_result_receiver");
        if (receiver != null) {
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }

        int resultCode = activityResult.getResultCode();
        // -1 is Activity.RESULT_OK; a warning is logged unless the result was OK and the billing
        // code is 0.
        if (resultCode != -1 || responseCode != 0) {
            android.util.Log.w("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }

        // Reached on every path through this method, so the proxy activity closes after handling
        // one result.
        billingActivity.finish();
    }

    /**
     * Sets the global confirmed flag before the activity checks its file and reports the click;
     * here target must be a CameraActivity.
     */
    public void onConfirmed() {
        SessionFlags.confirmed = true;
        CameraActivity activity = (CameraActivity)this.target;
        activity.checkFileExists();
        activity.reportCameraClick();
    }

    /**
     * Requires target to be the CaptureOptions built by the second constructor. Any exception
     * while building or showing the dialog is printed and swallowed, and no dialog is shown.
     */
    public void showRateDialog(@NonNull BaseBindingActivity activity, @NonNull AnimationCallback callback) {
        RateDialog rateDialog = new RateDialog();
        rateDialog.selectedStars = 0;
        CaptureOptions options = (CaptureOptions)target;

        try {
            // Nothing is shown when RateDialog.isIndonesian accepts either the default locale or
            // the resources' configuration locale.
            if (RateDialog.isIndonesian(Locale.getDefault())) {
                return;
            }

            Configuration configuration = activity.getResources().getConfiguration();
            if (configuration != null && RateDialog.isIndonesian(configuration.locale)) {
                return;
            }

            // Only priority 1 logs the Setting_Rate page event.
            if (options.priority == 1) {
                Analytics.logEvent(FbEvent.PV_UV, "Setting_Rate");
            }

            Dialog dialog = new Dialog(activity, R.style.DialogStyle);
            View view;
            ArrayList stars;
            // An RTL language in an app without declared RTL support gets the dedicated RTL
            // layout. An RTL language in an app with declared support keeps the normal layout but
            // mirrors the hand icon and the shining view horizontally.
            if (options.isActive && !options.isPinned) {
                view = LayoutInflater.from(activity).inflate(R.layout.layout_rate_dialog_rtl, null);
                rateDialog.starIcon = (ImageView)view.findViewById(R.id.rate_hand);
            } else {
                view = LayoutInflater.from(activity).inflate(R.layout.layout_rate_dialog, null);
                rateDialog.starIcon = (ImageView)view.findViewById(R.id.rate_hand);
                if (options.isActive) {
                    rateDialog.starIcon.setScaleX(-1.0F);
                    view.findViewById(R.id.lib_rate_shining_view).setScaleX(-1.0F);
                }
            }

            rateDialog.titleView = (TextView)view.findViewById(R.id.rate_hand_text);
            ImageView emojiView = (ImageView)view.findViewById(R.id.rate_emoji);
            TextView resultTipView = (TextView)view.findViewById(R.id.rate_result_tip);
            rateDialog.rateButtonContainer = (LinearLayout)view.findViewById(R.id.lib_rate_button_bg);
            rateDialog.rateButton = (TextView)view.findViewById(R.id.lib_rate_button);
            TextView resultTipView2 = (TextView)view.findViewById(R.id.rate_result_tip);
            // The rate button and its background start disabled and half transparent.
            rateDialog.rateButton.setEnabled(false);
            rateDialog.rateButton.setAlpha(0.5F);
            rateDialog.rateButtonContainer.setAlpha(0.5F);
            rateDialog.rateButton.setText(activity.getString(R.string.rate_btn_rate).toUpperCase());
            ((TextView)view.findViewById(R.id.rate_result_title)).setText(activity.getString(R.string.dialog_rate_title, new Object[]{activity.getString(R.string.app_name)}));
            rateDialog.starView1 = (StarCheckView)view.findViewById(R.id.rate_star_1);
            rateDialog.starView2 = (StarCheckView)view.findViewById(R.id.rate_star_2);
            rateDialog.starView3 = (StarCheckView)view.findViewById(R.id.rate_star_3);
            rateDialog.starView4 = (StarCheckView)view.findViewById(R.id.rate_star_4);
            rateDialog.starView5 = (StarCheckView)view.findViewById(R.id.rate_star_5);
            rateDialog.container = (RelativeLayout)view.findViewById(R.id.rl_tar_5);
            // Posted to the container's message queue rather than run immediately.
            rateDialog.container.post(new StarAnimationRunnable(rateDialog, activity, options));
            // One listener instance serves all five stars.
            RateDialog.StarClickListener starClickListener = rateDialog.new StarClickListener(options, callback);
            rateDialog.starView1.setOnClickListener(starClickListener);
            rateDialog.starView2.setOnClickListener(starClickListener);
            rateDialog.starView3.setOnClickListener(starClickListener);
            rateDialog.starView4.setOnClickListener(starClickListener);
            rateDialog.starView5.setOnClickListener(starClickListener);
            dialog.setContentView(view);
            dialog.setOnCancelListener(new DialogCancelListener());
            rateDialog.rateButton.setOnClickListener(new DialogRateButtonClickListener(rateDialog, dialog, activity, options, callback));
            dialog.setOnDismissListener(new DialogDismissListener(callback));
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                dialog.getWindow().setAttributes(attributes);
                // The width is 78.8% of the screen width; for example, 1080 px gives 851 after
                // truncation. The height wraps the content.
                dialog.getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.788F), WindowManager.LayoutParams.WRAP_CONTENT);
            }

            stars = new ArrayList();
            // Stars are listed from star 5 down for the RTL layout and from star 1 up otherwise;
            // this is the order StarRatingAnimator receives them in.
            if (options.isActive && !options.isPinned) {
                stars.add(rateDialog.starView5);
                stars.add(rateDialog.starView4);
                stars.add(rateDialog.starView3);
                stars.add(rateDialog.starView2);
                stars.add(rateDialog.starView1);
            } else {
                stars.add(rateDialog.starView1);
                stars.add(rateDialog.starView2);
                stars.add(rateDialog.starView3);
                stars.add(rateDialog.starView4);
                stars.add(rateDialog.starView5);
            }

            rateDialog.ratingCallback = new StarRatingAnimator(stars);
            // PostedTask with argument 1 runs 1200 ms later on the view's queue.
            view.postDelayed(new PostedTask(rateDialog, 1), 1200L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
