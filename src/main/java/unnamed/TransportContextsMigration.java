/*
 * Schema step that adds an extras column to transport_contexts and replaces the backend and
 * priority index with a unique one that also covers extras.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class TransportContextsMigration implements SchemaManager.Migration {
   public TransportContextsMigration() {
   }

   @Override
   public final void migrate(SQLiteDatabase database) {
      database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
      database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
      // The old index is dropped only after the new unique index exists.
      database.execSQL("DROP INDEX contexts_backend_priority");
   }
}
