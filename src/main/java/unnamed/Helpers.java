/*
 * Unrelated static helpers that share no state. They cover a feature-name lookup that reports
 * whether any matching Feature is supported, a value accumulator that grows into a list, a reader
 * that walks a big-endian font table directory to locate embedded metadata in a mapped buffer, and
 * an array range clear.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class Helpers {
    /**
     * Collects every registered Feature whose name matches exactly, then returns true at the first
     * supported one. A name with no match throws RuntimeException instead of returning false.
     */
    public static boolean isFeatureEnabled(@NonNull String str) {
        FeatureRegistry.Holder holder = FeatureConstants.DEFAULT;
        Collection collection = Collections.unmodifiableSet(FeatureRegistry.ALL);
        HashSet hashSet = new HashSet<>();
        for (Feature feature : (Collection<Feature>) collection) {
            if (feature.getName().equals(str)) {
                hashSet.add(feature);
            }
        }
        if (hashSet.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(str));
        }
        for (Feature feature : (HashSet<Feature>) hashSet) {
            if (feature.isSupported()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Avoids a list for a single value. With null, the new value is returned alone. With an
     * ArrayList, the new value is appended in place and the same list is returned. Any other value
     * is paired with the new one in a fresh list of capacity 4. An ArrayList passed as a plain
     * value is therefore treated as an accumulated list.
     */
    public static final Object appendValue(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        if (obj instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) obj;
            arrayList.add(obj2);
            return arrayList;
        }
        ArrayList arrayList2 = new ArrayList(4);
        arrayList2.add(obj);
        arrayList2.add(obj2);
        return arrayList2;
    }

    // Finds the font's meta table and reads the emoji metadata it points to.
    public static EmptyDispatcher parseTable(MappedByteBuffer mappedByteBuffer) throws IOException {
        int i;
        // Works on a duplicate so the caller's buffer keeps its own position and byte order, while
        // both share content.
        ByteBuffer byteBufferDuplicate = mappedByteBuffer.duplicate();
        byteBufferDuplicate.order(ByteOrder.BIG_ENDIAN);
        // Skips a 4-byte header field to reach the table count; a count above 100 throws
        // IOException.
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
        int i2 = byteBufferDuplicate.getShort() & 65535;
        if (i2 > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // Skips 6 more bytes to the first 16-byte record. Each record is read as a tag int, 4
        // skipped bytes, an offset int and 4 more skipped bytes.
        byteBufferDuplicate.position(byteBufferDuplicate.position() + 6);
        int i3 = 0;
        int i4 = 0;
        long j = -1;
        while (true) {
            if (i4 >= i2) {
                break;
            }
            int i5 = byteBufferDuplicate.getInt();
            byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
            // Masking reads the offset as unsigned 32-bit, so values above Integer.MAX_VALUE stay
            // positive in the long.
            long j2 = ((long) byteBufferDuplicate.getInt()) & 4294967295L;
            byteBufferDuplicate.position(byteBufferDuplicate.position() + 4);
            // Stops at the first record whose tag equals the constant. If none matches, j stays -1
            // and the method ends in the IOException below.
            if (1835365473 == i5) {
                j = j2;
                break;
            }
            i4++;
        }
        if (j != -1) {
            // The relative step lands exactly on absolute position j. Skipping 12 bytes then
            // reaches the entry count of that table.
            byteBufferDuplicate.position(byteBufferDuplicate.position() + ((int) (j - ((long) byteBufferDuplicate.position()))));
            byteBufferDuplicate.position(byteBufferDuplicate.position() + 12);
            long j3 = ((long) byteBufferDuplicate.getInt()) & 4294967295L;
            while (true) {
                if (i3 >= j3) {
                    break;
                }
                int i6 = byteBufferDuplicate.getInt();
                long j4 = ((long) byteBufferDuplicate.getInt()) & 4294967295L;
                byteBufferDuplicate.getInt();
                // Either of two tag constants accepts an entry, whose data starts at j plus the
                // entry's offset. The record's third int is read only to advance.
                if (1164798569 == i6 || 1701669481 == i6) {
                    byteBufferDuplicate.position((int) (j + j4));
                    EmptyDispatcher v = new EmptyDispatcher();
                    // The payload is read little-endian. offset is the position plus the int
                    // stored there, tableStart is offset minus the int stored at offset, and
                    // tableSize is the short at tableStart. For example, position 1000 holding 16
                    // gives offset 1016, and if 1016 holds 8, tableStart is 1008.
                    byteBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);
                    int i7 = byteBufferDuplicate.getInt(byteBufferDuplicate.position()) + byteBufferDuplicate.position();
                    v.buffer = byteBufferDuplicate;
                    v.offset = i7;
                    int i8 = i7 - byteBufferDuplicate.getInt(i7);
                    v.tableStart = i8;
                    i = byteBufferDuplicate.getShort(i8);
                    v.tableSize = i;
                    return v;
                }
                i3++;
            }
        }
        // Reached when no record or entry tag matches.
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Nulls slots from i inclusive to i2 exclusive. When i >= i2 the array is untouched, and an
     * index past the end throws ArrayIndexOutOfBoundsException.
     */
    public static final void clearRange(Object[] objArr, int i, int i2) {
        Intrinsics.checkNotNullParameter(objArr, "<this>");
        while (i < i2) {
            objArr[i] = null;
            i++;
        }
    }
}
