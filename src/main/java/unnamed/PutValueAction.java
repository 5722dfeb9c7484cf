/*
 * Transform that set's write coroutine passes to PreferencesKt.edit: it stores newValue under key
 * in the MutablePreferences that edit supplies. create copies key and value into a new instance
 * that holds the preferences, and invokeSuspend does the write without suspending.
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

@DebugMetadata(c = "com.video.timewarp.appdata.DS$set$2$1", f = "DS.kt", l = {}, m = "invokeSuspend")
public final class PutValueAction extends ArityLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key<Object> key;
    public final Object newValue;
    // The MutablePreferences this copy edits, set by create.
    public Object value;

    public PutValueAction(Preferences.Key<Object> request, Object t, Continuation<? super PutValueAction> vz) {
        super(2, (Continuation) vz);
        this.key = request;
        this.newValue = t;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> vz) {
        // edit's call arrives as invoke, which uses create to bind the preferences to a fresh
        // copy.
        final PutValueAction copy = new PutValueAction(this.key, this.newValue, (Continuation) vz);
        copy.value = obj;
        return (Continuation<Unit>) (Continuation) copy;
    }

    @Override
    public final Object invoke(Object mutablePreferences, Object vz) {
        return ((PutValueAction) (Object) create((MutablePreferences) mutablePreferences, (Continuation) vz)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Null preferences or a null key throw NullPointerException before anything is changed.
        final MutablePreferences mutablePreferences = (MutablePreferences) this.value;
        Objects.requireNonNull(mutablePreferences);
        final Preferences.Key<Object> permissionRequest = this.key;
        Objects.requireNonNull(permissionRequest);
        // newValue is non-null here, because set sends null values to RemoveTask instead.
        mutablePreferences.set(permissionRequest, this.newValue);
        return Unit.INSTANCE;
    }
}
