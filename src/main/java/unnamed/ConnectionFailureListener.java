/*
 * Google API client connection-failure listener that forwards each failed ConnectionResult to X6.a
 * unchanged.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.X6;

public final class ConnectionFailureListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        X6.a(result);
    }
}
