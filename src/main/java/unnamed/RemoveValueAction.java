/*
 * Transform that set passes to PreferencesKt.edit when the value is null: it removes key from the
 * MutablePreferences that edit supplies. invoke binds the preferences to a new copy through
 * create, and invokeSuspend removes the key without suspending.
 */
package unnamed;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import java.util.Objects;

@DebugMetadata(c = "com.video.timewarp.appdata.DS$set$1$1", f = "DS.kt", l = {}, m = "invokeSuspend")
public final class RemoveValueAction extends ArityLambda implements Function2<Object, Object, Object> {
    // The MutablePreferences being edited, set by create.
    public Object value;
    public final Preferences.Key<Object> key;

    public RemoveValueAction(Preferences.Key<Object> request, Continuation<? super RemoveValueAction> vz) {
        super(2, (Continuation) vz);
        this.key = request;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> vz) {
        // Copies the key into the new instance that receives the preferences.
        final RemoveValueAction copy = new RemoveValueAction(this.key, (Continuation) vz);
        copy.value = obj;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object vz) {
        return ((RemoveValueAction) (Object) create((MutablePreferences) mutablePreferences, (Continuation) vz)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final MutablePreferences mutablePreferences = (MutablePreferences) this.value;
        Objects.requireNonNull(mutablePreferences);
        final Preferences.Key<Object> permissionRequest = this.key;
        Objects.requireNonNull(permissionRequest);
        // Removing a key that is not present leaves the preferences unchanged.
        mutablePreferences.remove(permissionRequest);
        return Unit.INSTANCE;
    }
}
