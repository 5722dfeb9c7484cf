/*
 * Copies the handler and executor from a builder once, when constructed.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.NonNull;

public final class HandlerConfig {

    public final Handler handler;

    public final ProgressListener2 executor;

    /**
     * The values are read at construction, so later changes to the builder are not seen.
     */
    public HandlerConfig(@NonNull HandlerConfigBuilder builder) {
        handler = builder.handler;
        executor = builder.executor;
    }
}
