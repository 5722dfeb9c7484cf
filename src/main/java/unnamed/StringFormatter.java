package unnamed;

import java.util.Arrays;

/** Kotlin's String.format(format, *args) as the decompiled calls spell it: the first count arguments are used. */
public final class StringFormatter {
    public static String format(Object[] args, int count, String format, String key, String value) {
        return String.format(format, Arrays.copyOf(args, count));
    }
}
