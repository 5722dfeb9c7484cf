/*
 * Wraps a string and renders it in angle brackets, so "abc" prints as <abc> and null prints as
 * <null>.
 */
package unnamed;

public final class BracketedText {

    public final String value;

    public BracketedText(String str) {
        value = str;
    }

    @Override
    public final String toString() {
        return new StringBuilder("<").append(value).append('>').toString();
    }
}
