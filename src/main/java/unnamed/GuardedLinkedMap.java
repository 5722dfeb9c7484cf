/*
 * Insertion-ordered map that can be frozen. clear, put, putAll and remove check the mutable flag
 * and throw UnsupportedOperationException when it is false. Keys and values may not be null.
 * equals and hashCode compare byte[] values by content rather than by identity. EMPTY is a single
 * shared frozen instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class GuardedLinkedMap<K, V> extends LinkedHashMap<K, V> {
    public static final GuardedLinkedMap<?, ?> EMPTY;

    public boolean mutable;

    public GuardedLinkedMap() {
        mutable = true;
    }

    /**
     * The mutable flag is left at its default of false, so a map built this way rejects changes
     * until the flag is set.
     */
    public GuardedLinkedMap(Map<K, V> mapToCopy) { super(mapToCopy); }

    /**
     * Always returns a changeable map. An empty source gives a new empty map; otherwise the
     * entries are copied and the flag is turned on.
     */
    public final GuardedLinkedMap<K, V> mutableCopy() {
        if (isEmpty()) {
            return new GuardedLinkedMap<>();
        } else {
            final var map = new GuardedLinkedMap<>(this);
            map.mutable = true;
            return map;
        }
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // An empty map returns an immutable empty set, and a non-empty one returns the live entry
        // set.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        final var m = (Map<K, V>) o;
        if (this == m) {
            return true;
        }
        if (size() != m.size()) {
            return false;
        }
        final var iterator = entrySet().iterator();
        while (iterator.hasNext()) {
            final var entry = iterator.next();
            if (!m.containsKey(entry.getKey())) {
                return false;
            }
            final var value = entry.getValue();
            final var value2 = m.get(entry.getKey());
            // Byte arrays are compared element by element. Any other value uses equals, which
            // cannot be called on null because put rejects null values.
            final var areEqual =
                    value instanceof byte[] && value2 instanceof byte[]
                            ? Arrays.equals((byte[]) value, (byte[]) value2)
                            : value.equals(value2);
            if (!areEqual) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        var h = 0;
        for (final var entry : entrySet()) {
            // Adding key-hash XOR value-hash over all entries gives a total that does not depend
            // on iteration order.
            h += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
        }
        return h;
    }

    /**
     * A byte array is hashed from its content, starting at its length. For example {1,2} gives
     * 2*31+1 = 63, then 63*31+2 = 1955. A result of 0 is mapped to 1. EnumLite values throw, and
     * all other values use their own hashCode.
     */
    public static int hashOf(final Object value) {
        if (value instanceof byte[]) {
            final var bytes = (byte[]) value;
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            int result = bytes.length;
            for (final byte b : bytes) {
                result = result * 31 + b;
            }
            return result != 0 ? result : 1;
        } else if (value instanceof com.google.protobuf.Internal.EnumLite) {
            throw new UnsupportedOperationException();
        } else {
            return value.hashCode();
        }
    }

    @Override
    public final V put(K key, V value) {
        checkMutable();
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        return super.put(Objects.requireNonNull(key), Objects.requireNonNull(value));
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        checkMutable();
        // Every key and value is checked before anything is inserted, so one null in the input
        // leaves this map unchanged.
        for (final var key : map.keySet()) {
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            Objects.requireNonNull(key);
            Objects.requireNonNull(map.get(key));
        }
        super.putAll(map);
    }

    @Override
    public final V remove(final Object key) {
        checkMutable();
        return super.remove(key);
    }

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    static {
        EMPTY = new GuardedLinkedMap<>();
        // The flag is cleared after construction because the no-arg constructor turns it on.
        EMPTY.mutable = false;
    }
}
