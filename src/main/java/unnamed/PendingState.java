/*
 * Two nullable references, a DRM session and a format info, which clear resets together.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class PendingState {
    @Nullable
    public MediaDrmSession current;
    @Nullable
    public FormatInfo listener;

    public final void clear() {
        this.current = null;
        this.listener = null;
    }
}
