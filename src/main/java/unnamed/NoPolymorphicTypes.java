/*
 * bi0 implementation whose five wz1 fields all hold the one wz1.a instance, because each
 * initializer copies the previous field. The lookup methods d, f and g each end by returning null,
 * and e returns false.
 */
package unnamed;

import java.util.List;

public final class NoPolymorphicTypes extends bi0 {
    public final wz1 primary = wz1.a;
    public final wz1 secondary = primary;
    public final wz1 tertiary = secondary;
    public final wz1 quaternary = tertiary;
    public final wz1 quinary = quaternary;

    @Override
    public final void c(mo4 collector) {
        // These getClass calls only dereference the fields and would throw NullPointerException if
        // one were null.
        primary.getClass();
        secondary.getClass();
        tertiary.getClass();
        quinary.getClass();
    }

    @Override
    public final <T> bf3<T> d(qe3<T> baseClass, List<? extends bf3<?>> list) {
        o93.e(list, "typeArgumentsSerializers");
        primary.getClass();
        return null;
    }

    @Override
    public final boolean e() {
        return false;
    }

    @Override
    public final <T> bf3 f(qe3<? super T> baseClass, T t) {
        o93.e(baseClass, "baseClass");
        o93.e(t, "value");
        // A value that baseClass.d rejects returns null at once, before na6.c runs.
        if (!baseClass.d(t)) {
            return null;
        }
        secondary.getClass();
        tertiary.getClass();
        na6.c(1, null);
        return null;
    }

    @Override
    public final <T> bf3 g(qe3<? super T> baseClass, String str) {
        o93.e(baseClass, "baseClass");
        quaternary.getClass();
        quinary.getClass();
        na6.c(1, null);
        return null;
    }
}
