/*
 * Walks pairs of long start and end values, where next() advances the cursor. EMPTY has no
 * elements: its next() returns false at once and its getters throw NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public interface LongCursor {
    LongCursor EMPTY = new LongCursor() {
        @Override
        public final long getStart() {
            throw new NoSuchElementException();
        }

        @Override
        public final long getEnd() {
            throw new NoSuchElementException();
        }

        @Override
        public final boolean next() {
            return false;
        }
    };
    long getStart();
    long getEnd();
    boolean next();
}
