package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.video.timewarp.activity.SettingActivity;

/** Settings version label, long press: copies the device id (for support mails) to the clipboard. */
public final class VersionLongClickListener implements View.OnLongClickListener {
    public final SettingActivity activity;

    public VersionLongClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("android_id", AppFilesDir.getAndroidId()));
        ToastHelper.show(AppFilesDir.getAndroidId());
        return true;
    }
}
