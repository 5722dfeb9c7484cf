/*
 * Builds a MigratingDataStore for a context and name, giving it a migration predicate made from
 * the shared keysToMigrate set, a MigrationFunction, and the default keys from DataStoreDefaults.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class DataStoreFactory {

    /**
     * Shared mutable set read by every createDataStore call; the set itself, not a snapshot, is
     * passed to the predicate.
     */
    public static final LinkedHashSet keysToMigrate = new LinkedHashSet<>();

    public static MigratingDataStore createDataStore(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinkedHashSet keys = keysToMigrate;
        Intrinsics.checkNotNullParameter(keys, "keysToMigrate");
        ShouldRunMigrationCoroutine shouldMigrate = new ShouldRunMigrationCoroutine(keys, null);
        MigrationFunction migrate = new MigrationFunction(3, null);
        LinkedHashSet defaultKeys = DataStoreDefaults.defaultKeys;
        return new MigratingDataStore<>(context, name, defaultKeys, shouldMigrate, migrate);
    }
}
