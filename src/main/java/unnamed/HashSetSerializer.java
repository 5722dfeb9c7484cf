/*
 * Serializer for HashSet collections, built on a generic collection serializer. When decoding, it
 * creates an empty HashSet builder and inserts each element; duplicates collapse and the index is
 * ignored. The builder is then copied into a new HashSet as the result. When encoding, the size is
 * read directly from the set. The descriptor wraps the element serializer's descriptor.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class HashSetSerializer<E> extends CollectionSerializerBase {
    public final HashSetDescriptor descriptor;

    @Override
    public final int builderSize(Object builder) {
        HashSet hashSet = (HashSet) builder;
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
        return hashSet.size();
    }

    @Override
    public final Object toResult(Object builder) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        // Returns a copy, so later changes to the builder don't reach the result.
        return new HashSet<>((Collection<? extends E>) builder);
    }

    public HashSetSerializer(CoroutineScopeSource coroutineScopeSource) {
        super(coroutineScopeSource);
        Intrinsics.checkNotNullParameter(coroutineScopeSource, "eSerializer");
        // The element descriptor is captured once, at construction.
        InlineValueType elementDescriptor = coroutineScopeSource.getDescriptor();
        Intrinsics.checkNotNullParameter(elementDescriptor, "elementDesc");
        this.descriptor = new HashSetDescriptor(elementDescriptor);
    }

    @Override
    public final void insertElement(int i, Object builder, Object element) {
        HashSet hashSet = (HashSet) builder;
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
        // A set has no positions, so the index is unused; adding an equal element twice leaves the
        // size unchanged.
        hashSet.add(element);
    }

    @Override
    public final InlineValueType getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object createBuilder() {
        return new HashSet<>();
    }

    @Override
    public final Object toBuilder(Object value) {
        HashSet hashSet = (HashSet) value;
        Intrinsics.checkNotNullParameter(hashSet, "<this>");
        // Returns the same set rather than a copy, so inserts into this builder change the given
        // value.
        return hashSet;
    }
}
