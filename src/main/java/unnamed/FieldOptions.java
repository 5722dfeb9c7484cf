/*
 * Key table for JsonReader name matching, where selectName returns 0 for nm, 1 for hd and 2 for
 * it.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class FieldOptions {
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of(new String[]{"nm", "hd", "it"});
}
