/*
 * Coroutine predicate that decides whether a preferences migration should run. create stores the
 * current Preferences in a fresh instance, and invoke runs it at once. invokeSuspend then compares
 * the stored key names with the keys to migrate. The body never suspends and returns a Boolean.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.preferences.SharedPreferencesMigrationKt$getShouldRunMigration$1",
        f = "SharedPreferencesMigration.android.kt",
        l = {},
        m = "invokeSuspend",
        v = 1)
public final class ShouldRunMigrationCoroutine extends ArityLambda implements Function2<Object, Object, Object> {
    // Either the shared set DataStoreFactory.keysToMigrate, which makes the result always true, or
    // a specific set of key names to check.
    public final Set<String> keysToMigrate;

    // Set by create before invokeSuspend reads it; holds the Preferences the check runs against.
    public Object preferences;

    public ShouldRunMigrationCoroutine(Set<String> set, Continuation2<? super ShouldRunMigrationCoroutine> continuation) {
        super(2, (Continuation2) continuation);
        keysToMigrate = set;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        Set<String> set = keysToMigrate;
        ShouldRunMigrationCoroutine flow = new ShouldRunMigrationCoroutine(set, (Continuation2) continuation);
        flow.preferences = obj;
        return (Continuation2<Unit>) (Continuation2) flow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShouldRunMigrationCoroutine) create((Preferences) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Iterable keySet = ((Preferences) preferences).asMap().keySet();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(keySet, 10));
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            arrayList.add(((Preferences.Key) it.next()).name);
        }
        LinkedHashSet allKeys = DataStoreFactory.keysToMigrate;
        boolean z = true;
        // This is an identity test, not equality, so a separate set with the same contents still
        // goes through the key check. With stored keys {a, b}, the set {a, c} gives true because c
        // is absent, {a} gives false, and an empty set gives false.
        if (keysToMigrate != allKeys) {
            // Run when any of the keys is missing from the stored preferences.
            z = false;
            Iterator<String> it2 = keysToMigrate.iterator();
            while (it2.hasNext()) {
                if (!arrayList.contains((String) it2.next())) {
                    z = true;
                    break;
                }
            }
        }
        return z;
    }
}
