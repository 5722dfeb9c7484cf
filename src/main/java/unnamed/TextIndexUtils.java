package unnamed;

/** Kotlin's CharSequence.indexOf(String, startIndex, ignoreCase) with its defaults mask (bit 1: start 0, bit 2: case kept). */
public final class TextIndexUtils {
    private TextIndexUtils() {
    }

    public static int indexOf(CharSequence text, String part, int startIndex, boolean ignoreCase, int defaultsMask) {
        int start = (defaultsMask & 2) != 0 ? 0 : startIndex;
        boolean ignore = (defaultsMask & 4) == 0 && ignoreCase;
        String whole = text.toString();
        return ignore ? whole.toLowerCase().indexOf(part.toLowerCase(), start) : whole.indexOf(part, start);
    }
}
