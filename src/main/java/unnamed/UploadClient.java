package unnamed;

import android.content.Context;

import com.google.firebase.storage.FirebaseStorage;

/** The magic-background video upload's bucket (the app's default Firebase Storage bucket). */
public final class UploadClient extends StorageClient {
    public UploadClient(FirebaseStorage storage) {
        super(storage);
    }

    public static UploadClient create(Context context) {
        return new UploadClient(FirebaseStorage.getInstance());
    }
}
