/*
 * Immutable record of items, a char code, a weight, a title and a subtitle; its hash depends only
 * on code, subtitle and title.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyRecord {
    public final ArrayList items;
    public final char code;
    public final double weight;
    public final String title;
    public final String subtitle;

    public KeyRecord(ArrayList items, char code, double weight, String title, String subtitle) {
        this.items = items;
        this.code = code;
        this.weight = weight;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static int hashOf(char code, String first, String second) {
        // Mixes code times 31 with the first string through HashCodes.combine, then adds the
        // second string's hash; second must not be null, because hashCode is called on it
        // directly.
        int partial = HashCodes.combine(code * 31, 31, first);
        return second.hashCode() + partial;
    }

    @Override
    public final int hashCode() {
        return hashOf(this.code, this.subtitle, this.title);
    }
}
