package unnamed;

import android.util.Log;

/** Debug log of a prefix and a value. */
public final class TaggedLog {
    public static void debug(String prefix, String value, String tag) {
        Log.d(tag, prefix + value);
    }
}
