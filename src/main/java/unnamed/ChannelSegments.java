package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function2;

public final class ChannelSegments {

    public static final BracketedText closedToken = new BracketedText("CLOSED");

    // Walks the segment list until a live segment with at least the requested id is found,
    // appending new segments where the list ends.
    public static final Object findSegment(Segment segment, long targetId, Function2<Object, Object, Object> coroutineBody) {
        // Removed segments are skipped even when their id already meets the target.
        while (segment.id < targetId || segment.isRemoved()) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = SegmentPointers.updater;
            Object obj = atomicReferenceFieldUpdater.get(segment);
            BracketedText closed = closedToken;
            // A closed next pointer ends the walk, and the token is returned in place of a
            // segment.
            if (obj == closed) {
                return closed;
            }
            Segment segment2 = (Segment) obj;
            found: {
                if (segment2 == null) {
                    // A newly created segment takes the id right after the current one, e.g. 7
                    // after 6.
                    segment2 = (Segment) coroutineBody.invoke(segment.id + 1L, segment);
                    // The link attempt repeats only while next is still null. Once another thread
                    // has linked a segment, the walk reads it on the next pass.
                    do {
                        if (atomicReferenceFieldUpdater.compareAndSet(segment, null, segment2)) {
                            // If the segment was removed while linking, cleanup runs now that it
                            // has a successor.
                            if (segment.isRemoved()) {
                                segment.cleanup();
                            }
                            break found;
                        }
                    } while (atomicReferenceFieldUpdater.get(segment) == null);
                    // Another thread linked a segment first; read it again
                    continue;
                }
            }
            segment = segment2;
        }
        return segment;
    }
}
