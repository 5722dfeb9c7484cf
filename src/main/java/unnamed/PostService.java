/*
 * Started service that runs one update check on its own thread: it builds a query URL from a
 * stored or default server address, fetches JSON, and on a 200 reply stores the whole reply, the
 * update interval and the fetch time in PrefsProvider's preferences.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The update check DummyActivity starts: asks the update server (pref "server_url", else the app's server
 * base) for the update info of this package and version, and keeps the reply for the splash's next start
 * ("updateinfoCode", "update_interval", "last_post_time").
 */
public final class PostService extends Service {
    static final String UPDATE_PATH = "TimeWarpScan/app_update.json";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The network work runs off the main thread; stopSelf(startId) ends the service only if no
        // later start arrived in the meantime.
        new Thread(() -> {
            post();
            stopSelf(startId);
        }, "PostService").start();
        // If the process is killed, the check is not restarted.
        return START_NOT_STICKY;
    }

    void post() {
        SharedPreferences prefs = PrefsProvider.get(this);
        String url = prefs.getString("server_url", "");
        if (TextUtils.isEmpty(url)) {
            url = ServerConfig.BASE_URL + UPDATE_PATH;
        }
        url += "?pkg=" + getPackageName() + "&version=" + AppGlobals.versionCode
                + "&request_version=" + prefs.getInt("request_version", 2);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Any other status leaves the stored values as they were, and finally still
            // disconnects.
            if (connection.getResponseCode() != 200) {
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Copies the body in 4096-byte chunks until read returns -1 at the end of the
                // stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
            }
            JSONObject reply = new JSONObject(body.toString("UTF-8"));
            // update_interval comes from the reply, else the stored value, else 5; for example, a
            // reply without it and a stored 3 keeps 3.
            prefs.edit()
                    .putString("updateinfoCode", reply.toString())
                    .putInt("update_interval", reply.optInt("update_interval", prefs.getInt("update_interval", 5)))
                    .putLong("last_post_time", System.currentTimeMillis())
                    .apply();
        } catch (Exception e) {
            // Catches I/O and JSON parse failures alike, and nothing is stored in either case.
            Logger.error("PostService", "update check failed: " + url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
