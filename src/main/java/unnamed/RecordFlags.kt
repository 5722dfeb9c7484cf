package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/** The recording's first frame time (us) and whether a stop was asked for. */
object RecordFlags {
    @JvmField val startTimeUs = AtomicLong(0L)
    @JvmField val stopRequested = AtomicBoolean(false)
}
