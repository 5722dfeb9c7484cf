package unnamed;

/** Two lower-case hex digits of each byte value, high digit in the upper 8 bits (UUID text). */
public final class Lookup {
    public static final int[] table = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            table[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }

    private Lookup() {
    }
}
