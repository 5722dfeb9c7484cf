/*
 * Collects key/value entries in two buffers, one sized 1024 and one sized 8192, and hands flush
 * work to the writer. A successful append marks the buffer's data and places at most one tc2 task
 * in that buffer's flushTask slot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferedLogger {
    public final Buffer2 appendBuffer = new Buffer2(false);
    public final Buffer2 largeBuffer = new Buffer2(true);
    public final e85 lock = new e85();
    public final AtomicMarkableReference<String> pendingFlush = new AtomicMarkableReference<>(null, false);
    public String tag;
    public final l14 logLimiter;
    public final z31 writer;

    public BufferedLogger(String tag, va2 limitConfig, z31 writer) {
        this.tag = tag;
        this.logLimiter = new l14(limitConfig);
        this.writer = writer;
    }

    public final class Buffer2 {
        public final AtomicReference<Runnable> flushTask = new AtomicReference<>(null);
        public final boolean isLarge;
        public final AtomicMarkableReference<sf3> data;

        public Buffer2(boolean isLarge) {
            this.isLarge = isLarge;
            sf3 buffer = new sf3(isLarge ? 8192 : 1024);
            this.data = new AtomicMarkableReference<>(buffer, false);
        }

        public final boolean append(String key, String value) {
            synchronized (this) {
                // The buffer's own lock keeps the write and the mark update together. If sf3.b
                // rejects the entry, nothing is marked or scheduled and the caller gets false.
                if (!data.getReference().b(key, value)) {
                    return false;
                }
                data.set(data.getReference(), true);
            }
            tc2 task = new tc2(this, 1);
            // Schedule the flush only if no other flush task is already pending.
            while (true) {
                AtomicReference<Runnable> flush = this.flushTask;
                if (flush.compareAndSet(null, task)) {
                    writer.b.a(task);
                    return true;
                } else if (flush.get() != null) {
                    return true;
                }
            }
        }
    }
}
