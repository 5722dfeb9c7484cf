/*
 * A Kotlin two-argument function taking a ClassReference and a list of types. It checks both are
 * non-null, resolves the types against EmptyModule.instance, and passes the result to
 * TypeResolver.resolveForClass with a lambda over the original list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ReflectionTypeMapper implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object clazz, Object types) {
        ClassReference classReference = (ClassReference) clazz;
        List typeList = (List) types;
        Intrinsics.checkNotNullParameter(classReference, "clazz");
        Intrinsics.checkNotNullParameter(typeList, "types");
        ArrayList resolved = TypeResolver.resolveAll(EmptyModule.instance, typeList, true);
        Intrinsics.checkNotNull(resolved);
        return TypeResolver.resolveForClass(classReference, resolved, new TypeListLambda(typeList, 1));
    }
}
