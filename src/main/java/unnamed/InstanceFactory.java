/*
 * Creates a ComponentInstance through a class's declared no-argument constructor and supplies
 * empty attach and detach hooks. A missing or non-public constructor, or an instantiation or
 * access failure, becomes a RuntimeException naming the class. An InvocationTargetException is
 * instead rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import kotlin.jvm.internal.Intrinsics;

public class InstanceFactory implements FactoryHooks {
    public static String[] names;

    public static ComponentInstance createInstance(Class cls) {
        Constructor declaredConstructor;
        try {
            declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
        // Only a public constructor is invoked; a private, protected or package-private one falls
        // through to the exception at the end.
        if (Modifier.isPublic(declaredConstructor.getModifiers())) {
            try {
                Object instance = declaredConstructor.newInstance(new Object[0]);
                Intrinsics.checkNotNull(instance);
                return (ComponentInstance) instance;
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + cls, e);
            } catch (InvocationTargetException e) {
                throw sneakyThrow(e);
            }
        }
        throw new RuntimeException("Cannot create an instance of " + cls);
    }

    @Override
    public void onAttach() {
    }

    @Override
    public void onDetach() {
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the given Throwable propagates undeclared.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
