/*
 * A long counter that spreads concurrent adds over a base field and a table of cells inherited
 * from StripedCells. add first tries a compare-and-set on base while no table exists, then on the
 * cell picked by the thread's hash. If that fails, a retry loop creates cells, doubles the table,
 * rehashes the thread or falls back to base. The busy field acts as a spin lock for every table
 * change. sum adds base and all non-null cells without locking, and every Number conversion reads
 * it.
 */
package unnamed;

import java.io.Serializable;

public final class StripedLongAdder extends StripedCells implements Serializable, LongAddable {
    @Override
    public final void increment() {
        add(1L);
    }

    @Override
    public final void add(long n) {
        Cell[] cellsSnapshot = this.cells;
        // With no table, base is tried first. A failed CAS means contention and moves on to the
        // striped path.
        if (cellsSnapshot == null) {
            long currentBase = this.base;
            if (casBase(currentBase, currentBase + n)) {
                return;
            }
        }
        ThreadLocal threadHash = StripedCells.threadHashCode;
        // Each thread keeps its probe in a one-element int array in a ThreadLocal. null means the
        // thread has not taken the striped path before.
        int[] hashHolder = (int[]) threadHash.get();
        // Becomes false only when a CAS on an existing cell fails below. The loop then rehashes
        // once before it CASes again.
        boolean uncontended;
        if (hashHolder != null && cellsSnapshot != null) {
            int length = cellsSnapshot.length;
            if (length >= 1) {
                // Tables here start at 2 slots and only double, so masking with length - 1 picks a
                // slot; for example, length 4 and hash 13 give 13 & 3 = 1.
                Cell cell = cellsSnapshot[(length - 1) & hashHolder[0]];
                if (cell != null) {
                    long value = cell.value;
                    uncontended = cell.cas(value, value + n);
                    if (uncontended) {
                        return;
                    }
                } else {
                    uncontended = true;
                }
            } else {
                uncontended = true;
            }
        } else {
            uncontended = true;
        }
        int hash;
        if (hashHolder == null) {
            hashHolder = new int[1];
            threadHash.set(hashHolder);
            // A zero probe is replaced by 1, because xorshift maps 0 to 0 and the thread could
            // then never move to another slot.
            hash = StripedCells.random.nextInt();
            if (hash == 0) {
                hash = 1;
            }
            hashHolder[0] = hash;
        } else {
            hash = hashHolder[0];
        }
        // The outer loop runs again only after a resize, which resets collide.
        while (true) {
            boolean collide = false;
            while (true) {
                // cells is reread on each pass because other threads may replace the table.
                Cell[] current = this.cells;
                if (current != null) {
                    int length = current.length;
                    if (length > 0) {
                        Cell cell = current[(length - 1) & hash];
                        if (cell == null) {
                            // For an empty slot, the cell is built before taking busy. The slot is
                            // then checked again under the lock, since another thread may have
                            // filled it or replaced the table.
                            if (busy == 0) {
                                Cell newCell = new Cell(n);
                                if (busy == 0 && casBusy()) {
                                    boolean created;
                                    try {
                                        Cell[] latest = this.cells;
                                        created = false;
                                        if (latest != null) {
                                            int latestLength = latest.length;
                                            if (latestLength > 0) {
                                                int index = (latestLength - 1) & hash;
                                                if (latest[index] == null) {
                                                    latest[index] = newCell;
                                                    created = true;
                                                }
                                            }
                                        }
                                    } finally {
                                        // busy is released in finally so an exception cannot leave
                                        // the table locked.
                                        busy = 0;
                                    }
                                    if (created) {
                                        return;
                                    }
                                    // The slot was taken meanwhile; retry with the same hash.
                                    continue;
                                }
                            }
                            // Reached when busy was taken by another thread. An empty slot is not
                            // a collision, so the thread just rehashes and retries.
                            collide = false;
                        } else if (!uncontended) {
                            uncontended = true;
                        } else {
                            long value = cell.value;
                            if (cell.cas(value, value + n)) {
                                return;
                            }
                            // The table grows only while it is smaller than cpuCount and is still
                            // the one read in this pass. At that size, threads keep rehashing
                            // instead.
                            if (length < StripedCells.cpuCount && this.cells == current) {
                                // A first failed CAS on an occupied slot only marks a collision
                                // and rehashes. A second failure in a row triggers the resize.
                                if (!collide) {
                                    collide = true;
                                } else if (busy == 0 && casBusy()) {
                                    try {
                                        if (this.cells == current) {
                                            // Doubles the table and keeps each cell at its old
                                            // index; for example, 2 slots become 4, with slots 2
                                            // and 3 left null for later adds.
                                            Cell[] expanded = new Cell[length << 1];
                                            for (int i = 0; i < length; i++) {
                                                expanded[i] = current[i];
                                            }
                                            this.cells = expanded;
                                        }
                                    } finally {
                                        busy = 0;
                                    }
                                    // Leaving the inner loop resets collide, and the add retries
                                    // on the larger table with the same hash.
                                    break;
                                }
                            } else {
                                collide = false;
                            }
                        }
                        // Xorshift rehash of the thread's probe value.
                        int shifted = hash ^ (hash << 13);
                        shifted = shifted ^ (shifted >>> 17);
                        hash = shifted ^ (shifted << 5);
                        // The new probe is saved so this thread's later adds start from the slot
                        // it moved to.
                        hashHolder[0] = hash;
                        continue;
                    }
                }
                // With no table, the thread that wins busy installs a two-slot table holding its
                // cell at hash & 1; for example, an odd hash fills slot 1. The recheck under the
                // lock stops two threads from both installing a table.
                if (busy == 0 && this.cells == current && casBusy()) {
                    boolean initialized;
                    try {
                        if (this.cells == current) {
                            Cell[] fresh = new Cell[2];
                            fresh[hash & 1] = new Cell(n);
                            this.cells = fresh;
                            initialized = true;
                        } else {
                            initialized = false;
                        }
                    } finally {
                        busy = 0;
                    }
                    if (initialized) {
                        return;
                    }
                } else {
                    // If busy is taken or the table changed, the add falls back to a CAS on base,
                    // and a failure loops again.
                    long currentBase = this.base;
                    if (casBase(currentBase, currentBase + n)) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final double doubleValue() {
        return sum();
    }

    @Override
    public final float floatValue() {
        // Converts the long sum to float, which can lose precision for large totals.
        return sum();
    }

    @Override
    public final int intValue() {
        // Keeps only the low 32 bits of the long sum.
        return (int) sum();
    }

    @Override
    public final long longValue() {
        return sum();
    }

    @Override
    public final long sum() {
        // Reads base and each cell without locking, so adds running at the same time may or may
        // not be counted.
        long sum = this.base;
        Cell[] cellsSnapshot = this.cells;
        if (cellsSnapshot != null) {
            for (Cell cell : cellsSnapshot) {
                if (cell != null) {
                    sum += cell.value;
                }
            }
        }
        return sum;
    }

    @Override // java.lang.Object
    public final String toString() {
        return Long.toString(sum());
    }
}
