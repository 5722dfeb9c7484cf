package unnamed;

import android.content.SharedPreferences;

/** Writes one flag under a hidden key (the pair is StringDecoder's) and applies it. */
public final class PrefWriter {
    private PrefWriter() {
    }

    public static void putBoolean(String key, String salt, SharedPreferences.Editor editor, boolean value) {
        editor.putBoolean(StringDecoder.decode(key, salt), value).apply();
    }
}
