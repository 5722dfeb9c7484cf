/* Stand-in for Firebase Performance (not served): URL connections are handed back as they are, unmeasured. */
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
