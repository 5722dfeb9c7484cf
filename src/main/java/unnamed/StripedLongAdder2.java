/*
 * Keeps a long total split across a base value and a lazily created table of cells, so that
 * concurrent adds contend less. add first tries a CAS on base while there is no table. Next it
 * tries the cell chosen by the calling thread's probe hash. Otherwise a retry loop creates a
 * missing cell, grows the table or creates it, holding busy through casBusy. The total is base
 * plus every non-null cell, and each numeric view is derived from sum.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.io.Serializable;

@GwtCompatible(emulated = true)
public final class StripedLongAdder2 extends StripedAdderBase implements Serializable, LongAdderInterface {
    @Override
    public final void increment() {
        add(1L);
    }

    @Override
    public final void add(long x) {
        StripedAdderBase.Cell[] table = this.cells;
        // No table yet means there has been no contention, so a single CAS on base is tried first.
        if (table == null) {
            long base = this.base;
            if (casBase(base, base + x)) {
                return;
            }
        }
        ThreadLocal probeHolder = StripedAdderBase.probeHolder;
        // Each thread keeps its own one-element probe array whose value picks its cell.
        int[] probe = (int[]) probeHolder.get();
        boolean uncontended;
        if (probe != null && table != null) {
            int length = table.length;
            if (length >= 1) {
                // Masking with length - 1 selects a slot only because the length is a power of
                // two. The table starts at 2 and only doubles. With length 4 and hash 6, slot 6 &
                // 3 = 2.
                StripedAdderBase.Cell cell = table[length - 1 & probe[0]];
                if (cell != null) {
                    long value = cell.value;
                    // A failed CAS leaves uncontended false, so the loop's first pass rehashes
                    // instead of retrying the same cell.
                    uncontended = cell.cas(value, value + x);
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
        if (probe == null) {
            probe = new int[1];
            probeHolder.set(probe);
            hash = StripedAdderBase.random.nextInt();
            // Zero is replaced by 1 because the xorshift step maps 0 to 0 and the thread could
            // never move to another cell.
            if (hash == 0) {
                hash = 1;
            }
            probe[0] = hash;
        } else {
            hash = probe[0];
        }
        while (true) {
            int collide = 0;
            while (true) {
                StripedAdderBase.Cell[] current = this.cells;
                if (current != null) {
                    int length = current.length;
                    if (length > 0) {
                        StripedAdderBase.Cell cell = current[length - 1 & hash];
                        if (cell == null) {
                            // The new cell is built before the lock is taken. The slot is checked
                            // again under the lock because another thread may have filled it or
                            // replaced the table.
                            if (this.busy == 0) {
                                StripedAdderBase.Cell newCell = new StripedAdderBase.Cell(x);
                                if (this.busy == 0 && casBusy()) {
                                    int created;
                                    try {
                                        StripedAdderBase.Cell[] latest = this.cells;
                                        if (latest != null) {
                                            int latestLength = latest.length;
                                            if (latestLength > 0) {
                                                latestLength--;
                                                int slot = latestLength & hash;
                                                if (latest[slot] == null) {
                                                    latest[slot] = newCell;
                                                    created = 1;
                                                } else {
                                                    created = 0;
                                                }
                                            } else {
                                                created = 0;
                                            }
                                        } else {
                                            created = 0;
                                        }
                                    } finally {
                                        // Released in finally, so an exception cannot leave busy
                                        // set.
                                        this.busy = 0;
                                    }
                                    if (created != 0) {
                                        return;
                                    }
                                    // The slot was taken meanwhile, so the loop retries with the
                                    // same hash.
                                    continue;
                                }
                            }
                            collide = 0;
                        } else if (!uncontended) {
                            uncontended = true;
                        } else {
                            long value = cell.value;
                            if (cell.cas(value, value + x)) {
                                return;
                            }
                            // The table grows only below MAX_TABLE_SIZE and only if it has not
                            // been replaced. The first collision just sets collide, and a second
                            // one doubles the table, for example from 2 to 4. Existing cells keep
                            // their indices.
                            if (length < StripedAdderBase.MAX_TABLE_SIZE && this.cells == current) {
                                if (collide == 0) {
                                    collide = 1;
                                } else if (this.busy == 0 && casBusy()) {
                                    try {
                                        if (this.cells == current) {
                                            StripedAdderBase.Cell[] grown = new StripedAdderBase.Cell[length << 1];
                                            for (int i = 0; i < length; i++) {
                                                grown[i] = current[i];
                                            }
                                            this.cells = grown;
                                        }
                                    } finally {
                                        this.busy = 0;
                                    }
                                    break;
                                }
                            } else {
                                // At maximum size, or when the table has been replaced, growth
                                // stops and only rehashing continues.
                                collide = 0;
                            }
                        }
                        // xorshift step to pick another cell
                        int mixed = hash ^ hash << 13;
                        int shifted = mixed ^ mixed >>> 17;
                        hash = shifted ^ shifted << 5;
                        probe[0] = hash;
                        continue;
                    }
                }
                // With no usable table, one thread creates a 2-cell table holding x at slot hash &
                // 1. Threads that cannot take busy fall back to a CAS on base, and the loop
                // repeats until one of them succeeds.
                if (this.busy == 0 && this.cells == current && casBusy()) {
                    int initialized;
                    try {
                        if (this.cells == current) {
                            StripedAdderBase.Cell[] initial = new StripedAdderBase.Cell[2];
                            initial[hash & 1] = new StripedAdderBase.Cell(x);
                            this.cells = initial;
                            initialized = 1;
                        } else {
                            initialized = 0;
                        }
                    } finally {
                        this.busy = 0;
                    }
                    if (initialized != 0) {
                        return;
                    }
                } else {
                    long base = this.base;
                    if (casBase(base, base + x)) {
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
        return (float) sum();
    }

    @Override
    public final int intValue() {
        // Narrowing keeps only the low 32 bits: a sum of 4294967301 gives 5.
        return (int) sum();
    }

    @Override
    public final long longValue() {
        return sum();
    }

    @Override
    public final long sum() {
        // Base and each cell are read one at a time, so with adds in progress the total may not
        // match any single instant.
        long total = this.base;
        StripedAdderBase.Cell[] table = this.cells;
        if (table != null) {
            for (StripedAdderBase.Cell cell : table) {
                if (cell != null) {
                    total += cell.value;
                }
            }
        }
        return total;
    }

    @Override
    public final String toString() {
        return Long.toString(sum());
    }
}
