/*
 * Handles a received config download. It reads the file at the given path as UTF-8 text and logs
 * it, then parses it as JSON. It records the current time in ConfigVersions.configTime and in
 * AppDataStore, then passes the JSON to CloudStoreManager.applyUpdateConfig. The
 * CloudStoreManager.downloadingConfig flag is set to false on every path out of onConfigReceived.
 */
package unnamed;

import com.video.timewarp.MyApp;

import java.io.File;

import org.json.JSONObject;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class CloudConfigLoader implements DownloadCallback {
    /**
     * Throws NullPointerException with the given message when obj is null, and returns normally
     * otherwise.
     */
    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    @Override
    public void onConfigReceived(String str) {
        // A null path skips loading, but the flag is still reset below.
        if (str != null) {
            try {
                String content = FilesKt.readText(new File(str), Charsets.UTF_8);
                Logger4.println(3, "CloudStoreManager", "config = " + content);
                JSONObject configJson = new JSONObject(content);
                CloudStoreManager cloudStoreManager = CloudStoreManager.INSTANCE;
                MyApp.AppScopes.getAppContext();
                long now = System.currentTimeMillis();
                ConfigVersions.configTime = now;
                AppDataStore appDataStore = AppDataStore.instance;
                String key = Strings.decode("", "");
                appDataStore.getClass();
                AppDataStore.putLongByName(key, now);
                CloudStoreManager.applyUpdateConfig(configJson);
            } catch (Throwable th) {
                try {
                    th.printStackTrace();
                    DeviceIdUtils.logError(th);
                } catch (Throwable th2) {
                    CloudStoreManager.downloadingConfig.set(false);
                    throw th2;
                }
            }
        }
        CloudStoreManager.downloadingConfig.set(false);
    }
}
