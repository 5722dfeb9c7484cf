/*
 * Contract for a DRM session. It has optional listener state for acquire and release, and reports
 * its error, crypto config, scheme UUID and state. It also says whether a secure decoder is
 * required for a given string. isKeyRequired is false unless an implementation overrides it.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.UUID;

public interface MediaDrmSession {
    default boolean isKeyRequired() {
        return false;
    }

    void acquire(@Nullable ListenerRegistry3.ListenerState listenerState);

    void release(@Nullable ListenerRegistry3.ListenerState listenerState);

    @Nullable
    DrmSessionException getError();

    @Nullable
    androidx.media3.decoder.CryptoConfig getMediaCrypto();

    UUID getSchemeUuid();

    int getState();

    boolean requiresSecureDecoder(String str);

    /**
     * IOException that wraps a cause and carries an int error code.
     */
    final class DrmSessionException extends IOException {
        public final int errorCode;

        public DrmSessionException(Throwable cause, int errorCode) {
            super(cause);
            this.errorCode = errorCode;
        }
    }
}
