/*
 * Handles a click on an update dialog. It stores the offered version in preferences, opens the
 * update link, first in the store app and then in any app that can handle it, and finally resets
 * the count of deferrals.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.video.timewarp.activity.DummyActivity;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final DummyActivity activity;
    public final String url;
    public final int version;

    public UpdateDialogClickListener(final DummyActivity activity, final int version, final String url) {
        this.activity = activity;
        this.version = version;
        this.url = url;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        DummyActivity dummyActivity = this.activity;
        int targetVersion = this.version;
        // The version is saved before either launch, so it is recorded even if opening the link
        // fails.
        PrefsProvider.get(dummyActivity).edit().putInt("update_version", targetVersion).apply();
        String targetUrl = this.url;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Limiting the intent to the store package makes the link open there; if no such app
            // can start it, startActivity throws and the catch block retries without that limit.
            intent.setPackage("com.android.vending");
            dummyActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Fall back to any app that can open the link
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If this second launch also throws, the exception leaves onClick, and
            // update_later_count is not reset.
            dummyActivity.startActivity(intent2);
        }
        // Resetting update_later_count to 0 runs only after a launch has succeeded; apply writes
        // the change in the background.
        PrefsProvider.get(dummyActivity).edit().putInt("update_later_count", 0).apply();
    }
}
