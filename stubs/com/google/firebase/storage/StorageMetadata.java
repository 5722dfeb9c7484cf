/* Stand-in for Firebase Storage's StorageMetadata (see FirebaseStorage). */
package com.google.firebase.storage;

public class StorageMetadata {
    private final String path;

    StorageMetadata(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
