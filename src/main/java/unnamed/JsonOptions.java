/*
 * Holds a fixed set of JSON key names that a Lottie JsonReader matches by their position in this
 * list.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonOptions {
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of(
            "nm",
            "p",
            "s",
            "hd",
            "d"
    );
}
