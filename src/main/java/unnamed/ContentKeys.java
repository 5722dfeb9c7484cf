/*
 * Holds the Lottie JSON field-name options used to match keys while parsing content.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ContentKeys {
    public static final JsonReader.Options KEY_ALIAS = JsonReader.Options.of("a");
    /**
     * The order of names fixes the index that JsonReader's option selection returns for each key.
     */
    public static final JsonReader.Options KEY_FIELDS = JsonReader.Options.of("fc", "sc", "sw", "t");
}
