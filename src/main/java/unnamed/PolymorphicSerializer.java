/*
 * Serializer for a polymorphic base class. It keeps the base class and an empty list, and builds
 * its descriptor lazily through DescriptorInitializer on the first getDescriptor call.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class PolymorphicSerializer<T> extends AbstractSerializer<T> {
    public final BaseClass<T> baseClass;
    public final EmptyList empty;
    public final Object descriptor;

    @Override
    public final BaseClass<T> getBaseClass() {
        return this.baseClass;
    }

    @Override
    public final InlineValueType getDescriptor() {
        return (InlineValueType) ((LazyValue) this.descriptor).getValue();
    }

    public PolymorphicSerializer(BaseClass<T> baseClass) {
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        this.baseClass = baseClass;
        this.empty = EmptyList.INSTANCE;
        // Passing this to the initializer works because the initializer runs lazily on first
        // getDescriptor, after construction finishes.
        this.descriptor = LazyKt.lazy(LazyMode.PUBLICATION, new DescriptorInitializer(this));
    }

    @Override
    public final String toString() {
        return "kotlinx.serialization.PolymorphicSerializer(baseClass: " + this.baseClass + ")";
    }
}
