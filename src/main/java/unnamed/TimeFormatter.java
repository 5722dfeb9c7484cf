package unnamed;

import java.util.Locale;

/** A play time (ms) as mm:ss. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String format(long ms) {
        long seconds = Math.max(0L, ms) / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
