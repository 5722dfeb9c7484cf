/*
 * Shows a notification prompt whose wording depends on where it was opened from. onAttach copies
 * the "FROM" argument into fromSource. onViewCreated logs a PV_UV event with that source, picks
 * the home or trend text, and attaches close and continue listeners that receive this fragment.
 * The remaining overrides supply the centred-scale position, the "NotificationDialog" tag, the
 * inflated DialogNotificationBinding and a MusicLocalPresenter view model.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.DialogNotificationBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationDialogFragment extends BaseDialogFragment {
    public final DialogPosition animationType = DialogPosition.CENTER_SCALE;
    /**
     * Stays "Mainpage_Enable" when there is no arguments bundle or the bundle lacks FROM.
     */
    public String fromSource = "Mainpage_Enable";

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("FROM", "Mainpage_Enable");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.fromSource = string;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // onAttach runs before this point, so the event already carries the source read from the
        // arguments.
        Analytics.logEvent(FbEvent.PV_UV, this.fromSource);
        // Only the exact value "Mainpage_Enable" gets the home text; any other source, including
        // unknown ones, gets the trend text.
        if (Intrinsics.areEqual(this.fromSource, "Mainpage_Enable")) {
            ((DialogNotificationBinding) getBinding()).tvContent.setText(getString(R.string.notifications_content_home));
        } else {
            ((DialogNotificationBinding) getBinding()).tvContent.setText(getString(R.string.notifications_content_trend));
        }
        ((DialogNotificationBinding) getBinding()).ivClose.setOnClickListener(new CloseNotificationClickListener(this));
        ((DialogNotificationBinding) getBinding()).btnContinue.setOnClickListener(new EnableNotificationClickListener(this));
    }

    @Override
    public final DialogPosition getDialogPosition() {
        return this.animationType;
    }

    @Override
    public final String getDialogTag() {
        return "NotificationDialog";
    }

    @Override
    public final ViewBinding inflateBinding() {
        DialogNotificationBinding inflate = DialogNotificationBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }
}
