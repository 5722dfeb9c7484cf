package unnamed;

/** Joins two texts (an address and a path, a folder and a file name). */
public final class TextUtil {
    private TextUtil() {
    }

    public static String join(String first, String second) {
        return first + second;
    }
}
