package unnamed;

import android.view.View;

import com.video.timewarp.analytics.FbEvent;

/** The intro dialog's close button: logged like a cancel (camera page or not), the listener is told, the dialog closes. */
public final class MagicBgCloseClickListener implements View.OnClickListener {
    public final boolean isCameraPage;
    public final MagicBgDialog dialog;

    public MagicBgCloseClickListener(boolean isCameraPage, MagicBgDialog dialog) {
        this.isCameraPage = isCameraPage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Analytics.logEvent(FbEvent.TrendPop, isCameraPage ? "BgVideo_CloseNew" : "BgVideo_Close");
        if (dialog.listener != null) {
            dialog.listener.onClose(dialog);
        }
        dialog.dismissAllowingStateLoss();
    }
}
