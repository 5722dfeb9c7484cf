/*
 * Shows a two-button alert with the given title and text. OK stores updateVersion under
 * "update_version" in PrefsProvider's preferences, then opens marketUrl and prints any failure to
 * start it. Cancel stores 1 under "update_later_count", and repeated cancels leave it at 1 because
 * the value is set, not incremented.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

/** The update offer from the update check (PostService's "updateinfoCode"): update now, or be asked again later. */
public final class UpdateDialogs {
    public static void show(Activity activity, String marketUrl, String title, String info, int updateVersion) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(info)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The version is saved before the store opens, so it is recorded even when
                    // starting the activity fails.
                    PrefsProvider.get(activity).edit().putInt("update_version", updateVersion).apply();
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) ->
                        PrefsProvider.get(activity).edit().putInt("update_later_count", 1).apply())
                .show();
    }
}
