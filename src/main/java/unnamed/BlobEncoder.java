/*
 * Encodes an EncryptedPayload into an ObjectEncoderContext2 as two fields: the clear blob under
 * "clearBlob", then the encrypted blob under "encryptedBlob". A single shared INSTANCE is exposed.
 */
package unnamed;

import java.io.IOException;

public final class BlobEncoder implements Encoder {
    public static final BlobEncoder INSTANCE = new BlobEncoder();
    public static final Key CLEAR_BLOB_KEY = Key.of("clearBlob");
    public static final Key ENCRYPTED_BLOB_KEY = Key.of("encryptedBlob");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts are unchecked, so an argument of another type throws ClassCastException
        // before anything is written.
        EncryptedPayload payload = (EncryptedPayload) obj;
        ObjectEncoderContext2 context = (ObjectEncoderContext2) obj2;
        context.add(CLEAR_BLOB_KEY, payload.getClearBlob());
        context.add(ENCRYPTED_BLOB_KEY, payload.getEncryptedBlob());
    }
}
