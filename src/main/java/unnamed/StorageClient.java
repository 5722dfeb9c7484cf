package unnamed;

import com.google.firebase.storage.FirebaseStorage;

/** The storage bucket uploads go to (Firebase Storage, here its stand-in on the local server). */
public class StorageClient {
    public final FirebaseStorage storage;

    public StorageClient(FirebaseStorage storage) {
        this.storage = storage;
    }

    public StorageReference getReference() {
        return new StorageReference(storage.getReference());
    }
}
