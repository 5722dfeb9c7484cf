package unnamed;

import android.net.Uri;

/**
 * A {@link Runnable} that forwards the {@link Uri} of a {@link UriRequest} to the owning {@link UriPickerController}.
 */
public final class UriResultRunnable implements Runnable {

    public final UriTaskHost host;

    public final UriRequest request;

    public UriResultRunnable(final UriTaskHost host, final UriRequest request) {
        this.host = host;
        this.request = request;
    }

    @Override
    public void run() {
        final UriPickerController.Callback callback = this.host.callback;
        final Uri uri = this.request.uri;
        callback.outer.resultListener.onUriResult(uri);
    }
}
