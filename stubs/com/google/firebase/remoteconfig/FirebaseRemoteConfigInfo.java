// Stand-in for Firebase Remote Config's fetch info (firebase-config is not served here): when the last
// successful fetch ended, -1 before one.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    volatile long fetchTimeMillis = -1L;

    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }
}
