package unnamed;

import com.google.firebase.storage.FirebaseStorage;

/** The storage bucket the AI style uploads go to (Firebase Storage, here its stand-in). */
public final class UploadRequest {
    public final FirebaseStorage storage;

    public UploadRequest(FirebaseStorage storage) {
        this.storage = storage;
    }

    public static UploadRequest create(String bucketUrl) {
        return new UploadRequest(FirebaseStorage.getInstance(bucketUrl));
    }

    public StorageReference getReference() {
        return new StorageReference(storage.getReference());
    }
}
