/*
 * Function1 whose behavior is chosen by kind at each invoke. object holds a collection for kind 0
 * and an AttributeExtractor for any other kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 renders a collection element for toString; any other kind
 * sets the annotations of a serial descriptor builder.
 */
public final class ValueHolder4 implements Function1 {
    public final int kind;
    public final Object object;

    public ValueHolder4(Object obj, int i) {
        kind = i;
        object = obj;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (kind) {
            case 0:
                // The test is by identity, so a collection that contains itself prints the marker
                // text instead of recursing.
                return obj == (CollectionBase) object ? "(this Collection)" : String.valueOf(obj);
            default:
                final AttributeExtractor extractor = (AttributeExtractor) object;
                final SerialDescriptorBuilder builder = (SerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // getClass() throws only when the extractor is null. Whatever the extractor, the
                // builder gets DefaultAnnotations.VALUE.
                extractor.getClass();
                builder.annotations = DefaultAnnotations.VALUE;
                return Unit.INSTANCE;
        }
    }
}
