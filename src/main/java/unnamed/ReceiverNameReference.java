/*
 * Kotlin property reference that, when invoked as a Function0, returns the simple class name of
 * its bound receiver. computeReflected touches ReflectionHelper.factory and returns this reference
 * itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class ReceiverNameReference extends PropertyReference implements Function0 {
    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionHelper.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return ((SimpleNameReference)this).receiver.getClass().getSimpleName();
    }

    public ReceiverNameReference(Object object, Class klass, String string, String changes, int flags) {
        super(object, klass, string, changes, flags);
    }
}
