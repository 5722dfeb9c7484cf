/*
 * A contract for tracking media playlists by Uri. It exposes the primary playlist and per-Uri
 * snapshots, refreshes or stops refreshing playlists, and can exclude a playlist for a given
 * duration. Registered listeners are told about changes and load errors. Two IOException
 * subclasses give callers distinct failure types to catch.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import java.io.IOException;

public interface PlaylistTracker {

    public interface PlaylistListener {
        boolean onPlaylistError(Uri uri, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo, boolean forceRetry);

        void onPlaylistChanged();
    }

    public static final class PlaylistStuckException extends IOException {
    }

    public static final class PlaylistResetException extends IOException {
    }

    @Nullable
    LoadRequest getPrimaryPlaylist();

    boolean excludePlaylist(Uri uri, long durationMs);

    void removeListener(PlaylistListener listener);

    boolean hasMultivariantPlaylist();

    long getInitialStartTime();

    boolean isExcluded(Uri uri);

    void stopRefresh(Uri uri);

    @Nullable
    LoadOptions getPlaylistSnapshot(boolean forPlayback, Uri uri);

    void refreshPlaylist(Uri uri);

    void addListener(PlaylistListener listener);

    /**
     * The default does nothing, so implementations only override this when they need to act on a
     * reset.
     */
    default void resetUri(Uri uri) {
    }
}
