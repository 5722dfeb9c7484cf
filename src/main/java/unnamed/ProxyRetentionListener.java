/*
 * Play services success callback that stores the chosen proxy-retention flag under the
 * "proxy_retention" key in the preferences returned by ProxyPrefs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionListener implements OnSuccessListener {
    public final Context context;
    public final boolean proxyRetention;

    public ProxyRetentionListener(Context context, boolean proxyRetention) {
        this.context = context;
        this.proxyRetention = proxyRetention;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The task result is Void and goes unused.
        Void result = (Void) obj;
        SharedPreferences sharedPreferences = ProxyPrefs.getPrefs(context);
        android.content.SharedPreferences.Editor edit = sharedPreferences.edit();
        boolean enabled = proxyRetention;
        edit.putBoolean("proxy_retention", enabled);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
    }
}
