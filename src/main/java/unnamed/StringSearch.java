package unnamed;

import java.io.File;

import kotlin.text.StringsKt;

/**
 * Kotlin string functions (kotlin.text) for Java callers: those with no Java-callable form (isEmpty and
 * isNullOrEmpty are inline-only) and the storage-name helpers.
 */
public final class StringSearch {
    private StringSearch() {
    }

    /** The file name of path, URL-encoded, as a storage object name. */
    public static String encodeName(String path) {
        try {
            return java.net.URLEncoder.encode(fileName(path), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String fileName(String path) {
        return StringsKt.substringAfterLast(path, File.separator, path);
    }

    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
