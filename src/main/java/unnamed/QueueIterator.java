/*
 * Iterates a queue by draining it: each step removes the head, and iteration ends once the queue
 * is empty, so reading consumes the elements.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.AbstractIterator;

import java.util.Queue;

@GwtCompatible
public final class QueueIterator<T> extends AbstractIterator<T> {
    public final Queue<T> queue;

    public QueueIterator(Queue<T> queue) {
        this.queue = Preconditions.checkNotNull(queue);
    }

    @Override
    public final T computeNext() {
        return this.queue.isEmpty() ? endOfData() : this.queue.remove();
    }
}
