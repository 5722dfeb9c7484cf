// Stand-in for Firebase Remote Config (firebase-config is not served here): fetchAndActivate reads the
// config from the local stand-in server (remote_config.json under the `timewarp.server` URL: one JSON
// object, key -> value; an object value is kept as its JSON text) and activates it. A key answers its
// activated value, else the type's static default (false, "", 0): the app sets no in-app defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    /** One fetch at a time, in the order asked: the last asked activates last. */
    private static final Executor FETCHES = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "RemoteConfig");
        t.setDaemon(true);
        return t;
    });
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private volatile Map<String, String> fetched;
    private volatile Map<String, String> active = Collections.emptyMap();
    final FirebaseRemoteConfigInfo info = new FirebaseRemoteConfigInfo();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key) {
        String value = active.get(key);
        return value != null && TRUE.matcher(value).matches();
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(active.get(key).trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    public Map<String, String> getAll() {
        return active;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return info;
    }

    /** Activates the last fetched config; true if it changed what the keys answer. */
    public synchronized Task<Boolean> activate() {
        Map<String, String> last = fetched;
        if (last == null || last.equals(active)) {
            return Tasks.forResult(false);
        }
        active = last;
        return Tasks.forResult(true);
    }

    /** Fetches the config from the server, then activates it; fails when the server can't be read. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(FETCHES, () -> {
            String base = System.getProperty("timewarp.server", "http://127.0.0.1:8080/");
            JSONObject json;
            try (InputStream in = new URL(base + "remote_config.json").openStream()) {
                json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            Map<String, String> values = new HashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(json.get(key)));
            }
            fetched = Collections.unmodifiableMap(values);
            info.fetchTimeMillis = System.currentTimeMillis();
            return activate().getResult();
        });
    }
}
