package unnamed;

import java.util.Arrays;

/** String.format over the first count arguments (Kotlin's format(*args)). */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static String format(Object[] args, int count, String format, String unusedA, String unusedB) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
