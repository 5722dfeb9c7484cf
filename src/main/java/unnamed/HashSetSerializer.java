package unnamed;

import java.util.Collection;
import java.util.HashSet;

/**
 * Serializes sets as HashSets built element by element.
 */
public final class HashSetSerializer<E> extends CollectionSerializerBase {
    public final HashSetDescriptor descriptor;

    @Override
    public final int builderSize(Object builder) {
        HashSet hashSet = (HashSet) builder;
        Preconditions2.checkNotNullParameter(hashSet, "<this>");
        return hashSet.size();
    }

    @Override
    public final Object toResult(Object builder) {
        Preconditions2.checkNotNullParameter(builder, "<this>");
        return new HashSet<>((Collection<? extends E>) builder);
    }

    public HashSetSerializer(CoroutineScopeSource coroutineScopeSource) {
        super(coroutineScopeSource);
        Preconditions2.checkNotNullParameter(coroutineScopeSource, "eSerializer");
        InlineValueType elementDescriptor = coroutineScopeSource.getDescriptor();
        Preconditions2.checkNotNullParameter(elementDescriptor, "elementDesc");
        this.descriptor = new HashSetDescriptor(elementDescriptor);
    }

    @Override
    public final void insertElement(int i, Object builder, Object element) {
        // The index is ignored, and a duplicate element is stored once.
        HashSet hashSet = (HashSet) builder;
        Preconditions2.checkNotNullParameter(hashSet, "<this>");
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
        // Returns the same set rather than a copy, so inserts modify the value passed in.
        HashSet hashSet = (HashSet) value;
        Preconditions2.checkNotNullParameter(hashSet, "<this>");
        return hashSet;
    }
}
