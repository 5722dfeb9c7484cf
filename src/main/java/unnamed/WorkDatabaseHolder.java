/*
 * Holds one WorkManager WorkDatabase, supplied at construction and never replaced.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase workDatabase;

    public WorkDatabaseHolder(@NonNull WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
