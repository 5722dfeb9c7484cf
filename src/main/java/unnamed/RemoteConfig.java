/*
 * Reads values through the Firebase Remote Config singleton. A grouped lookup fetches the group
 * key's string, parses it as a JSON object and reads the field from it. An empty or unparsable
 * group value counts as missing. getString falls back to defaultValue on an empty result, and
 * grouped getBoolean falls back to false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;

/**
 * The app's Remote Config reader. A value is read from the key itself, or, with a group, from the key
 * inside the group's JSON value.
 */
public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    /** When the config was last fetched (-1: never) and how many values it holds. */
    public static final class Snapshot {
        public final long timestamp;
        public final int count;

        Snapshot(long timestamp, int count) {
            this.timestamp = timestamp;
            this.count = count;
        }
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public Snapshot getSnapshot() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        return new Snapshot(config.getInfo().getFetchTimeMillis(), config.getAll().size());
    }

    public boolean getBoolean(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    public static boolean getBoolean(Context context, String group, String key) {
        if (group == null) {
            return FirebaseRemoteConfig.getInstance().getBoolean(key);
        }
        JSONObject json = groupJson(group);
        // For example, the group value {"a":true} gives true for key a, and false for key b or for
        // invalid JSON.
        return json != null && json.optBoolean(key, false);
    }

    public static String getString(Context context, String group, String key, String defaultValue) {
        String value;
        if (group == null) {
            value = FirebaseRemoteConfig.getInstance().getString(key);
        } else {
            JSONObject json = groupJson(group);
            // optString with a null fallback returns null for a missing field, and
            // TextUtils.isEmpty then maps that to defaultValue.
            value = json == null ? null : json.optString(key, null);
        }
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    private static JSONObject groupJson(String group) {
        String text = FirebaseRemoteConfig.getInstance().getString(group);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }
}
