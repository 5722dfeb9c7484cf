package unnamed;

/** A log text of two numbers, each after its label. */
public final class FormatUtils {
    private FormatUtils() {
    }

    public static String join(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
