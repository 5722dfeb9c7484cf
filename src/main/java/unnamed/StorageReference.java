/*
 * Wraps a Firebase Storage reference so that callers walk paths with child, where each step makes
 * a new wrapper, and hand an upload stream to KeyConfig together with the current reference.
 */
package unnamed;

import java.io.InputStream;

/** A path in the upload bucket (Firebase Storage's StorageReference). */
public final class StorageReference {
    public final com.google.firebase.storage.StorageReference reference;

    public StorageReference(com.google.firebase.storage.StorageReference reference) {
        this.reference = reference;
    }

    public StorageReference child(String path) {
        return new StorageReference(reference.child(path));
    }

    public KeyConfig putStream(InputStream stream) {
        return new KeyConfig(reference, stream);
    }
}
