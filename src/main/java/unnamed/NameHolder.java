/*
 * Holds one string, annotated non-null, in a final field.
 */
package unnamed;


public final class NameHolder {
    public final String text;

    public NameHolder(@androidx.annotation.NonNull String str) {
        this.text = str;
    }
}
