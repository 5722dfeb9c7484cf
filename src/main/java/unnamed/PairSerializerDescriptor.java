/*
 * A function object passed as the builder block of a class serial descriptor: invoking it on a
 * DescriptorBuilder adds the element descriptors taken from the two stored serializers and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the class descriptor of a pair serializer from its "first" and "second" elements.
 */
public final class PairSerializerDescriptor implements Function1 {
    public final CoroutineScopeSource firstSerializer;
    public final CoroutineScopeSource secondSerializer;

    public PairSerializerDescriptor(CoroutineScopeSource firstSerializer, CoroutineScopeSource secondSerializer) {
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        DescriptorBuilder builder = (DescriptorBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
        // Adding "first" before "second" fixes their element indices at 0 and 1 in the built
        // descriptor.
        DescriptorBuilder.element(builder, "first", firstSerializer.getDescriptor());
        DescriptorBuilder.element(builder, "second", secondSerializer.getDescriptor());
        return Unit.INSTANCE;
    }
}
