// Stand-in for Firebase Remote Config's fetch info (firebase-config is not served here): never fetched.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    public long getFetchTimeMillis() {
        return -1L;
    }
}
