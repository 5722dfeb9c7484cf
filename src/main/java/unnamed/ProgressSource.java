/*
 * Okio source wrapper that counts the bytes passing through read. It reports the download
 * percentage to the ProgressResponseBody's listener, tagged with that body's tag. Bytes are
 * counted only while a listener is set.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressSource extends ForwardingSource {
    public long bytesRead;
    public long lastUpdateMillis;
    public final ProgressResponseBody progress;
    /**
     * No computed percent is ever -1, so the first read with a known length always reports.
     */
    public int lastPercent = -1;

    public ProgressSource(Source delegate, ProgressResponseBody progress) {
        super(delegate);
        this.progress = progress;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long bytes = super.read(sink, byteCount);
        ProgressResponseBody progressWrapper = this.progress;
        DownloadProgressListener listener = progressWrapper.listener;
        if (listener != null) {
            // End of stream (-1) counts as zero bytes, so the running total never drops.
            long bytesReceived = bytes != -1L ? bytes : 0L;
            bytesRead += bytesReceived;
            long totalBytes = progressWrapper.body.contentLength();
            // An unknown or zero content length skips reporting. Otherwise the percent is rounded:
            // for example, 512 of 2048 bytes gives 25.
            if (totalBytes > 0L) {
                int percent = Math.round(bytesRead * 100.0F / totalBytes);
                long now = System.currentTimeMillis();

                int alreadySentPercent = lastPercent;
                // Reports when the percent changes, or when at least 100 ms have passed since the
                // last report even if the percent is unchanged.
                if (percent != alreadySentPercent || (now - lastUpdateMillis >= 100)) {
                    lastPercent = percent;
                    lastUpdateMillis = now;
                    listener.onProgress(percent, progressWrapper.tag);
                }
            }
        }

        return bytes;
    }
}
