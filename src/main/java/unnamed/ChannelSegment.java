/*
 * Holds one fixed-size segment of a buffered channel's cells, each cell being an element plus a
 * state object stored in one atomic array. Senders and receivers move a cell's state through
 * atomic compare-and-set steps. onCancellation uses those steps when a waiting coroutine is
 * cancelled: it marks the cell interrupted, clears its element and, for a receiver, reports the
 * cell's global number to the owning channel before counting the cell as cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelSegment<E> extends Segment<ChannelSegment<E>> {
    public final BufferedChannel<E> channel;
    // Each slot takes two entries: the element at 2 * index, its state at 2 * index + 1.
    public final AtomicReferenceArray slots;

    public ChannelSegment(long id, ChannelSegment<E> prev, BufferedChannel<E> channel, int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        // The array is twice SEGMENT_SIZE because each cell uses two entries, while
        // getNumberOfSlots still reports SEGMENT_SIZE cells.
        slots = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
    }

    public final boolean compareAndSetState(int index, Object expect, Object newValue) {
        int updateIndex = (index * 2) + 1;
        // Retries only while the entry still holds expect, and returns false as soon as another
        // value is seen, so true means this call made the swap.
        while (!slots.compareAndSet(updateIndex, expect, newValue)) {
            if (slots.get(updateIndex) != expect) {
                return false;
            }
        }
        return true;
    }

    public final Object getState(int index) {
        return slots.get((index * 2) + 1);
    }

    public final void finishSlot(int index, boolean receiver) {
        if (receiver) {
            BufferedChannel<E> channel = this.channel;
            Intrinsics.checkNotNull(channel);
            // The global cell number is id * SEGMENT_SIZE + index, so cell 5 of segment 2 is
            // reported as 2 * SEGMENT_SIZE + 5.
            channel.onReceiverCancelled((id * ChannelSymbols.SEGMENT_SIZE) + index);
        }
        onSlotCleaned();
    }

    public final void setElement(int index, Object obj) {
        slots.set(index * 2, obj);
    }

    public final void setState(int index, Object obj) {
        slots.set((index * 2) + 1, obj);
    }

    @Override
    public final int getNumberOfSlots() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, CoroutineContext coroutineContext) {
        // Sender slots are reported with an offset of SEGMENT_SIZE.
        boolean isSender = index >= ChannelSymbols.SEGMENT_SIZE;
        if (isSender) {
            index -= ChannelSymbols.SEGMENT_SIZE;
        }
        int elementIndex = index * 2;
        slots.get(elementIndex);
        while (true) {
            Object state = getState(index);
            if (state instanceof Waiter || (state instanceof WaiterEB)) {
                // Losing the swap means another party changed the state, so the loop reads the
                // state again and decides afresh.
                if (!compareAndSetState(index, state, isSender ? ChannelSymbols.INTERRUPTED_SEND : ChannelSymbols.INTERRUPTED_RCV)) {
                    continue;
                }
                setElement(index, null);
                finishSlot(index, !isSender);
                if (isSender) {
                    Intrinsics.checkNotNull(channel);
                }
            } else {
                if (state != ChannelSymbols.INTERRUPTED_SEND && state != ChannelSymbols.INTERRUPTED_RCV) {
                    // The slot is being resumed by another party; read it again.
                    if (state == ChannelSymbols.RESUMING_BY_EB || state == ChannelSymbols.RESUMING_BY_RCV) {
                        continue;
                    }
                    // A completed receive, a buffered element or a closed channel needs no cleanup
                    // here; any other state is outside what this method accepts.
                    if (state != ChannelSymbols.DONE_RCV && state != ChannelSymbols.BUFFERED && state != ChannelSymbols.CHANNEL_CLOSED) {
                        throw new IllegalStateException(("unexpected state: " + state).toString());
                    }
                } else {
                    setElement(index, null);
                    if (isSender) {
                        Intrinsics.checkNotNull(channel);
                        return;
                    }
                }
            }
            return;
        }
    }
}
