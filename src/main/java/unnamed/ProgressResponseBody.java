/*
 * Wraps an OkHttp response body and passes its type and length through unchanged. Its source reads
 * through a ProgressSource that is given this wrapper.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;

/** A download body that reports its read progress to the download's listener (through ProgressSource). */
public final class ProgressResponseBody extends ResponseBody {
    public final String tag;
    public final ResponseBody body;
    public final DownloadProgressListener listener;
    private BufferedSource source;

    public ProgressResponseBody(String tag, ResponseBody body, DownloadProgressListener listener) {
        this.tag = tag;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The source is built on the first call and reused, so repeated calls share one buffer and
        // one read position instead of wrapping the underlying stream again.
        if (source == null) {
            source = Okio.buffer(new ProgressSource(body.source(), this));
        }
        return source;
    }
}
