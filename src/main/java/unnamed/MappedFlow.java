/*
 * Flow of the values under one key, built on an upstream flow of Preferences snapshots. Collecting
 * it collects the upstream through a MappedCollector, which emits each snapshot's value for the
 * key; getOrNull, observe and observeLatest build it over the guarded store data.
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
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class MappedFlow implements Flow<Object> {
    public final Flow upstream;
    public final Preferences.Key key;

    public MappedFlow(Flow jg, Preferences.Key request) {
        this.upstream = jg;
        this.key = request;
    }

    @Override
    public final Object collect(FlowCollector cg, Continuation vz) {
        // Each collect gets its own MappedCollector around the caller's collector.
        Object a = this.upstream.collect(new MappedCollector<>(cg, this.key), vz);
        // The suspension marker is passed up as is so the caller can resume; any other result
        // means collection ended.
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Unit.INSTANCE;
    }
}
