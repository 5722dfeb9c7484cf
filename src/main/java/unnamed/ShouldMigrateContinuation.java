/*
 * Holds the suspended state of SharedPreferencesMigration.shouldMigrate: the result it resumes
 * with and its label. On resumption it re-enters shouldMigrate with itself as the continuation.
 */
package unnamed;

import androidx.datastore.migrations.SharedPreferencesMigration;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.migrations.SharedPreferencesMigration", f = "SharedPreferencesMigration.android.kt", l = 145, m = "shouldMigrate", v = 1)
public final class ShouldMigrateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharedPreferencesMigration<Object> migration;

    public ShouldMigrateContinuation(SharedPreferencesMigration sharedPreferencesMigration, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.migration = sharedPreferencesMigration;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for marking a
        // resumed call. shouldMigrate then continues from the saved state instead of starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.migration.shouldMigrate(null, this);
    }
}
