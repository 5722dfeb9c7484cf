package unnamed;

/** "firstLabel first secondLabel second" for log lines. */
public final class StringFormats {
    private StringFormats() {
    }

    public static String pair(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
