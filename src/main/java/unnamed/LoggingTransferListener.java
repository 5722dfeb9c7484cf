/*
 * Media3 transfer listener that writes one debug line with the request URI when a transfer starts,
 * and another when it ends, under the VideoCacheManager tag.
 */
package unnamed;

import android.util.Log;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

/** Logs the start and end of each network transfer of VideoCacheManager's HTTP data source. */
public final class LoggingTransferListener implements TransferListener {
    /**
     * Initialization is not logged; the interface requires these callbacks to exist.
     */
    @Override
    public void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    @Override
    public void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        Log.d("VideoCacheManager", "Transfer start: " + dataSpec.uri);
    }

    /**
     * Left empty because it fires for every chunk that is read.
     */
    @Override
    public void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
    }

    @Override
    public void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        Log.d("VideoCacheManager", "Transfer end: " + dataSpec.uri);
    }
}
