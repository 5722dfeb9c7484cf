/*
 * Base Glide DataFetcher for local content URIs. loadData opens the stream on the calling thread
 * through the subclass's openData, keeps the result and passes it to the callback. cleanup later
 * closes that result through closeData. The data source is always reported as LOCAL.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public T result;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    /**
     * Nothing is closed if no load has succeeded, and an IOException from closing is dropped so
     * cleanup never throws.
     */
    @Override
    public final void cleanup() {
        T t = this.result;
        if (t == null) {
            return;
        }
        try {
            closeData(t);
        } catch (IOException unused) {
        }
    }

    public abstract void closeData(T data) throws IOException;

    /**
     * Opening happens entirely inside loadData, so this fetcher has no pending work to stop.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super T> dataCallback) {
        try {
            // openData returns Object, so the result is cast unchecked to T; a wrong subclass type
            // shows up only where the data is used.
            T data = (T) openData(this.contentResolver, this.uri);
            this.result = data;
            dataCallback.onDataReady(data);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable("LocalUriFetcher", 3)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            dataCallback.onLoadFailed(e);
        }
    }

    public abstract Object openData(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    @Override
    @NonNull
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
