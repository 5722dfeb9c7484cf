/*
 * Precomputed key names that a JSON reader matches by index, 0 through 4.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ParserOptions {
    public static final JsonReader.Options names = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
