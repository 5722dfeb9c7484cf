/*
 * Stand-in for Firebase Storage (not served): the bucket is the local stand-in server; uploads
 * are PUT to <bucket url><path> (default bucket: <timewarp.server>upload/).
 */
package com.google.firebase.storage;

public class FirebaseStorage {
    final String bucketUrl;

    private FirebaseStorage(String bucketUrl) {
        this.bucketUrl = bucketUrl.endsWith("/") ? bucketUrl : bucketUrl + "/";
    }

    public static FirebaseStorage getInstance() {
        return getInstance(System.getProperty("timewarp.server", "http://127.0.0.1:8080/") + "upload/");
    }

    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage(url);
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
