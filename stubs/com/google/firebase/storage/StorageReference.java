/* Stand-in for Firebase Storage's StorageReference (see FirebaseStorage). */
package com.google.firebase.storage;

import java.io.InputStream;

public class StorageReference {
    final FirebaseStorage storage;
    final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /**
     * Firebase strips leading, trailing and doubled slashes; this strips one leading slash.
     */
    public StorageReference child(String pathString) {
        String child = pathString.startsWith("/") ? pathString.substring(1) : pathString;
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    public UploadTask putStream(InputStream stream) {
        return new UploadTask(this, stream);
    }
}
