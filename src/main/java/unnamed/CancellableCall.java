package unnamed;

import androidx.annotation.Nullable;

public interface CancellableCall {

    void cancel();

    boolean isCanceled();

    interface CallbackListener {
        void onRequestFailed(SourceKey key, Exception exception, DataLoader<?> fetcher, DataOrigin dataSource);

        void onRequestSucceeded(SourceKey key, @Nullable Object data, DataLoader<?> fetcher, DataOrigin dataSource, SourceKey attemptedKey);
    }
}
