/*
 * Coroutine body that migrates shared-preference values into a preference store. invoke binds the
 * source view and the current data to a fresh instance and runs invokeSuspend, which never
 * suspends. The body keeps the stored preferences named in the view's key set, copies set values,
 * and drops names already present in the current data. It writes the remaining values, each under
 * a key typed by the value's class, into a mutable copy that is then returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "androidx.datastore.preferences.SharedPreferencesMigrationKt$getMigrationFunction$1", f = "SharedPreferencesMigration.android.kt", l = {}, m = "invokeSuspend", v = 1)
public final class MigrationFunction extends SuspendLambda implements Function3 {

    // Source preferences plus an optional key filter; set only on instances created by invoke.
    public SharedPreferencesView view;
    // Data the migration merges into; names it already holds are not overwritten.
    public PermissionRequestSet options;

    public MigrationFunction(int arity, Continuation2 continuation2) {
        super(arity, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // A new instance per call keeps each migration's view and options separate from this
        // one's.
        MigrationFunction migration = new MigrationFunction(3, (Continuation2) object3);
        migration.view = (SharedPreferencesView) object;
        migration.options = (PermissionRequestSet) object2;
        return migration.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(object);
        SharedPreferencesView migrationView = this.view;
        PermissionRequestSet currentData = this.options;
        Iterable currentKeys = currentData.getRequests().keySet();
        // Collects the key names of the current data; stored entries with these names are skipped
        // later.
        ArrayList existingNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentKeys, 10));
        for (PermissionRequestSet.PermissionRequest request : (Iterable<PermissionRequestSet.PermissionRequest>) currentKeys) {
            existingNames.add(request.key);
        }
        Map all = migrationView.preferences.getAll();
        Map filtered = new LinkedHashMap<>();
        Iterator iterator = all.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String name = (String) entry.getKey();
            Set keys = migrationView.keys;
            // A null key set means every stored preference is migrated; otherwise only listed
            // names pass.
            if (keys == null || keys.contains(name)) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        Map converted = new LinkedHashMap<>(MapsKt.mapCapacity(filtered.size()));
        for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Set values are copied with toSet, so the result does not alias the preferences' own
            // set.
            if (value instanceof Set) {
                value = CollectionsKt.toSet((Iterable) value);
            }
            converted.put(key, value);
        }
        Map missing = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) converted.entrySet()) {
            // For example, with current keys {a} and stored {a: 1, b: true}, only b reaches the
            // loop below.
            if (!existingNames.contains((String) entry.getKey())) {
                missing.put(entry.getKey(), entry.getValue());
            }
        }
        MutablePreferences previousData = new MutablePreferences(SetsKt.toMutableSet(currentData.getRequests()), false);
        // Each value picks a key type by its class, and values of any other class are skipped
        // without error.
        for (Map.Entry entry : (Set<Map.Entry>) missing.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                previousData.set(PreferencesKt.booleanKey(str), value);
            } else if (value instanceof Float) {
                Intrinsics.checkNotNullParameter(str, "name");
                previousData.set(new PermissionRequestSet.PermissionRequest<>(str), value);
            } else if (value instanceof Integer) {
                previousData.set(PreferencesKt.intKey(str), value);
            } else if (value instanceof Long) {
                previousData.set(PreferencesKt.longKey(str), value);
            } else if (value instanceof String) {
                previousData.set(PreferencesKt.stringKey(str), value);
            } else if (value instanceof Set) {
                Intrinsics.checkNotNullParameter(str, "name");
                previousData.set(new PermissionRequestSet.PermissionRequest<>(str), (Set) value);
            }
        }
        // Returns a fresh MutablePreferences from the merged entries, with the second flag true,
        // while previousData was built with false.
        return new MutablePreferences(SetsKt.toMutableSet(previousData.toMutablePreferences()), true);
    }
}
