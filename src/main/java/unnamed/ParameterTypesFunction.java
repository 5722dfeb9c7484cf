/*
 * Guava Function that maps a reflective Constructor to its parameter types in declaration order.
 * The result is a fixed-size list from Arrays.asList, backed by the array getParameterTypes
 * returns.
 */
package unnamed;

import com.google.common.base.Function;

import java.lang.reflect.Constructor;
import java.util.Arrays;

public final class ParameterTypesFunction implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return Arrays.asList(((Constructor) obj).getParameterTypes());
    }
}
