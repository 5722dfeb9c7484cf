package unnamed

import java.util.concurrent.atomic.AtomicLong

/** The length of the last recording, in microseconds. */
object RecordStats {
    @JvmField
    val duration: AtomicLong = AtomicLong(0L)
}
