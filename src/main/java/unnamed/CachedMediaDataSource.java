/*
 * Serves media bytes to Android's MediaDataSource from a FileCache that a download task fills. The
 * size and the reads come from the finished file if it exists, or else from the growing part file.
 * Both getSize and readAt wait on the cache's lock in bounded polling loops. They do this until
 * the download reports a length or writes enough bytes. close releases the file, updates the
 * timestamps and drops this source from the shared registry.
 */
package unnamed;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedMediaDataSource extends MediaDataSource {
    /**
     * Shared registry of open sources by source key; close removes this instance's entry.
     */
    public static final ConcurrentHashMap<String, CachedMediaDataSource> instances = new ConcurrentHashMap<>();

    public final Context context;
    public final UrlSource source;
    public final FileCache cacheFile;

    // Integer.MIN_VALUE marks a size that has not been resolved yet.
    public long totalLength = -2147483648L;

    /**
     * The FileCache is built from the same UrlSource, so the cache and this source describe one
     * URL.
     */
    public CachedMediaDataSource(Context context, UrlSource source) {
        this.context = context;
        this.source = source;
        this.cacheFile = new FileCache(source);
    }

    /**
     * Even if closing or updating timestamps throws, the cache is still marked closed and the
     * registry entry removed, so readers stop waiting.
     */
    @Override
    public void close() {
        source.getUrl();
        FileCache cacheFile = this.cacheFile;
        if (cacheFile != null) {
            try {
                if (!cacheFile.closed) {
                    cacheFile.raf.close();
                }
                if (cacheFile.partFile != null) {
                    cacheFile.partFile.setLastModified(System.currentTimeMillis());
                }

                if (cacheFile.finalFile != null) {
                    cacheFile.finalFile.setLastModified(System.currentTimeMillis());
                }
            } catch (Throwable ignored) {

            }
            cacheFile.closed = true;
        }
        instances.remove(source.getKey());
    }

    /**
     * Resolves the size once and caches it in totalLength, including a failed result of -1.
     */
    @Override
    public long getSize() throws IOException {
        if (this.totalLength == -2147483648L) {
            long length = -1L;
            // Returns -1 without caching, so a later call can try again once a context and URL
            // exist.
            if (context == null || TextUtils.isEmpty(source.getUrl())) {
                return -1L;
            }
            FileCache cacheFile = this.cacheFile;
            if (cacheFile.finalFile.exists()) {
                cacheFile.totalLength = cacheFile.finalFile.length();
                length = cacheFile.totalLength;
            } else {
                // Wait until the download reports the total length or the wait budget runs out.
                synchronized (cacheFile.lock) {
                    // waited grows by 15 per 5 ms wait, so the loop stops after 1334 passes (15 ×
                    // 1334 = 20010 > 20000), about 6.7 s if no one notifies the lock; length then
                    // stays -1.
                    int waited = 0;
                    do {
                        if (cacheFile.totalLength != -2147483648L) {
                            length = cacheFile.totalLength;
                            break;
                        }
                        waited += 15;
                        try {
                            cacheFile.lock.wait(5L);
                        } catch (InterruptedException e) {
                            throw new IOException("total length InterruptException");
                        }
                    } while (waited <= 20000);
                }
            }
            // A timeout stores -1 here, so later calls return -1 without waiting again.
            this.totalLength = length;
        }
        return this.totalLength;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        FileCache cacheFile = this.cacheFile;
        int result;
        try {
            result = -1;
            // A position equal to the known total length is end of stream, so the method skips
            // straight to returning -1.
            if (position != cacheFile.totalLength) {
                int waited = 0;
                int read = 0;
                while (!cacheFile.closed) {
                    synchronized (cacheFile.lock) {
                        File finalFile = cacheFile.finalFile;
                        // Readable bytes are bounded by the current file length: the final file
                        // once it exists, else the part file still being written.
                        if (position < (finalFile.exists() ? finalFile.length() : cacheFile.partFile.length())) {
                            cacheFile.raf.seek(position);
                            read = cacheFile.raf.read(buffer, offset, size);
                        } else {
                            // Each 33 ms wait adds 33, so the 20000 budget is about 606 waits,
                            // roughly 20 s.
                            waited += 33;
                            cacheFile.lock.wait(33L);
                        }
                    }
                    if (read > 0) {
                        result = read;
                        break;
                    }
                    // The read fails as soon as the task has finished with a status other than
                    // -100 and either never completed or ended with an unknown length of -1.
                    if (cacheFile.task.isFinished() && cacheFile.status != -100
                            && (!cacheFile.completed || cacheFile.totalLength == -1L)) {
                        throw new IOException();
                    }
                    if (waited >= 20000) {
                        throw new SocketTimeoutException();
                    }
                }
            }
        } catch (Throwable e) {
            // IOExceptions, including the timeout, pass through unchanged; any other throwable,
            // such as an interrupt while waiting, becomes a plain IOException.
            if (e instanceof IOException) {
                throw (IOException) e;
            }
            throw new IOException();
        }
        int length = buffer.length;
        Objects.toString(Thread.currentThread());
        return result;
    }
}
