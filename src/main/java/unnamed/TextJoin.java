package unnamed;

/** Builds "first a second b third" from two numbers and three texts (progress log lines). */
public final class TextJoin {
    private TextJoin() {
    }

    public static String joinInts(int a, int b, String first, String second, String third) {
        return first + a + second + b + third;
    }
}
