/*
 * A singleton encoder that writes a PrequestSource's prequest value under the "prequest" key of
 * the encoding context.
 */
package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements Encoder {
    public static final PrequestEncoder INSTANCE = new PrequestEncoder();
    public static final Key PREQUEST_FIELD = Key.of("prequest");

    /**
     * Both casts throw ClassCastException if the arguments are of other types.
     */
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext2) obj2).add(PREQUEST_FIELD, ((PrequestSource) obj).getPrequest());
    }
}
