/*
 * At class load, fills two maps from each public field of StandardIntegrityErrorCode, keyed by the
 * field's int value; both maps get the field's name.
 */
package unnamed;

import com.google.android.play.core.integrity.model.StandardIntegrityErrorCode;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** Names of the Play Integrity standard error codes, and their anchors in the API reference. */
public final class StandardIntegrityErrorCodes {
    public static final Map<Integer, String> ERROR_NAMES = new HashMap<>();
    public static final Map<Integer, String> ERROR_URL_SLUGS = new HashMap<>();

    static {
        // A field getInt can't read as an int throws IllegalArgumentException and is left out; if
        // two fields share a value, the later one wins.
        for (Field field : StandardIntegrityErrorCode.class.getFields()) {
            try {
                int code = field.getInt(null);
                ERROR_NAMES.put(code, field.getName());
                ERROR_URL_SLUGS.put(code, field.getName());
            } catch (IllegalAccessException | IllegalArgumentException ignored) {
            }
        }
    }

    private StandardIntegrityErrorCodes() {
    }
}
