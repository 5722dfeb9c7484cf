/*
 * Contract for a request that can be cancelled and queried for cancellation, plus a listener that
 * receives Glide fetch outcomes.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface CancellableCall {

    void cancel();

    boolean isCanceled();

    interface CallbackListener {
        void onRequestFailed(Key key, Exception exception, DataFetcher<?> fetcher, DataSource dataSource);

        /**
         * The success callback carries both the key and attemptedKey, and data may be null.
         */
        void onRequestSucceeded(Key key, @Nullable Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);
    }
}
