/*
 * Splits a numeric literal into its digit text and a radix without checking the digits; an empty
 * string throws NumberFormatException.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible
public final class NumberLiteral {
    public final String digits;
    public final int radix;

    public NumberLiteral(String digits, int radix) {
        super();
        this.digits = digits;
        this.radix = radix;
    }

    public static NumberLiteral parse(String literal) {
        if (literal.length() == 0) {
            throw new NumberFormatException("empty string");
        } else {
            char first = literal.charAt(0);
            boolean hexPrefix = literal.startsWith("0x");
            int radix = 16;
            // 0x or 0X means hex, and so does a leading # (#ff gives ff in radix 16). A leading 0
            // followed by more characters means octal (017 gives 17 in radix 8). Anything else,
            // including 0 alone or -0x1, is decimal and kept whole.
            if (!hexPrefix && !literal.startsWith("0X")) {
                if (first == '#') {
                    literal = literal.substring(1);
                } else if (first == '0' && literal.length() > 1) {
                    literal = literal.substring(1);
                    radix = 8;
                } else {
                    radix = 10;
                }
            } else {
                literal = literal.substring(2);
            }

            return new NumberLiteral(literal, radix);
        }
    }
}
