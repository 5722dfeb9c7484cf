/*
 * Looks up, for a serializer's base class, the entry registered in a module, either by a serial
 * name or by a runtime value, and reports a miss through SerializerErrors. Neither lookup returns
 * null: a hit is returned, and a miss leaves only through an exception. The class also serves as a
 * task continuation that turns any success into a completed task holding true.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.jvm.internal.Intrinsics;

public final class SerializerResolver implements SuccessContinuation {
    public static final CoroutineScopeSource requireSerializerByName(AbstractSerializer serializer, ValueAccessor scopeProvider, String str) {
        Intrinsics.checkNotNull(serializer, "<this>");
        serializer.getClass();
        CoroutineScopeSource cf = scopeProvider.module().findByName(serializer.baseClass(), str);
        if (cf != null) {
            return cf;
        }
        SerializerErrors.notRegistered(serializer.baseClass(), str);
        // If notRegistered returns normally, throw null raises a NullPointerException, so no path
        // through this method returns null.
        throw null;
    }

    public static final CoroutineScopeSource requireSerializerByValue(AbstractSerializer serializer, SerialModule module, Object value) {
        Intrinsics.checkNotNull(serializer, "<this>");
        Intrinsics.checkNotNull(value, "value");
        serializer.getClass();
        Intrinsics.checkNotNull(value, "value");
        CoroutineScopeSource cf = module.module().findByValue(serializer.baseClass(), value);
        if (cf != null) {
            return cf;
        }
        // For the error, the value's class name is used, or the class's string form when that name
        // is null.
        ClassInfo kClass = ReflectionHelper.classOf(value.getClass());
        BaseClass baseClass = serializer.baseClass();
        Intrinsics.checkNotNull(baseClass, "baseClass");
        String g = kClass.name();
        if (g == null) {
            g = String.valueOf(kClass);
        }
        SerializerErrors.notRegistered(baseClass, g);
        throw null;
    }

    @Override
    @NonNull
    public final Task then(@Nullable Object obj) {
        Void unused = (Void) obj;
        // The incoming value is ignored; the continuation always yields an already completed task
        // holding TRUE.
        return Tasks.forResult(Boolean.TRUE);
    }
}
