/*
 * Precompiled Lottie key table for four JSON names; the reader's name matching returns each key's
 * index, 0 to 3.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonNames {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
