/*
 * Immutable value holding a ShortBuffer of samples with a time value, a time-stretch factor and a
 * release callback, plus a shared EMPTY instance. Equality and hashing take in all four fields, so
 * two chunks match only when buffer, time, stretch and callback all match.
 */
package unnamed;

import java.nio.ShortBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AudioChunk {
    public static final AudioChunk EMPTY;
    public final ShortBuffer buffer;
    public final Function0<Unit> release;
    public final double timeStretch;
    public final long timeUs;

    public AudioChunk(ShortBuffer buffer, long timeUs, double timeStretch, Function0<Unit> release) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.buffer = buffer;
        this.timeUs = timeUs;
        this.timeStretch = timeStretch;
        this.release = release;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioChunk)) {
            return false;
        }
        AudioChunk audioChunk = (AudioChunk) obj;
        // ShortBuffer equality compares the remaining elements from each buffer's position, so
        // reading from a buffer changes whether two chunks are equal; the release callbacks are
        // compared with their own equals.
        if (!Intrinsics.areEqual(this.buffer, audioChunk.buffer) || this.timeUs != audioChunk.timeUs || Double.compare(this.timeStretch, audioChunk.timeStretch) != 0 || !Intrinsics.areEqual(this.release, audioChunk.release)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.release.hashCode() + ((Double.hashCode(this.timeStretch) + HashUtils2.combine(this.timeUs, this.buffer.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Chunk(buffer=" + this.buffer + ", timeUs=" + this.timeUs + ", timeStretch=" + this.timeStretch + ", release=" + this.release + ")";
    }

    static {
        // EMPTY uses a zero-capacity buffer, time 0 and stretch 0, so it has nothing to read.
        ShortBuffer allocate = ShortBuffer.allocate(0);
        Intrinsics.checkNotNullExpressionValue(allocate, StringDecoder.decode("", ""));
        EMPTY = new AudioChunk(allocate, 0L, 0.0d, new ScopeProvider(0));
    }
}
