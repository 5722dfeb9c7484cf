/*
 * Writes a NetworkInfo into an encoder context as two keyed fields, networkType and mobileSubtype;
 * the shared INSTANCE and both keys are created once.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements Encoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    public static final Key NETWORK_TYPE = Key.of("networkType");
    public static final Key MOBILE_SUBTYPE = Key.of("mobileSubtype");

    @Override
    public final void encode(Object e, Object context) throws IOException {
        // Both casts throw ClassCastException if the caller passes other types.
        NetworkInfo networkInfo = (NetworkInfo) e;
        ObjectEncoderContext2 context2 = (ObjectEncoderContext2) context;
        context2.add(NETWORK_TYPE, networkInfo.getNetworkType());
        context2.add(MOBILE_SUBTYPE, networkInfo.getMobileSubtype());
    }
}
