/*
 * Takes a class and a list of type arguments and resolves serializers for the type list in an
 * empty module. From them it builds a parametrized serializer for the class and returns its
 * nullable form, or null when none is built.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SerializerLookup implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object clazz, Object serializers) {
        BaseClass c = (BaseClass) clazz;
        List types = (List) serializers;
        Intrinsics.checkNotNullParameter(c, "clazz");
        Intrinsics.checkNotNullParameter(types, "types");
        ArrayList typeArgumentsSerializable = SerializerResolver.serializersForTypes(EmptySerializersModule.INSTANCE, types, true);
        // A null list fails this check with an exception before it can reach
        // parametrizedSerializer.
        Intrinsics.checkNotNull(typeArgumentsSerializable);
        CoroutineScopeSource serializer = SerializerResolver.parametrizedSerializer(c, typeArgumentsSerializable, new ElementClassifierSupplier(types));
        if (serializer != null) return SerializerExtensions.nullable(serializer);
        return null;
    }
}
