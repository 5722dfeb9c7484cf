/*
 * Hands out compiled SQL statements. One cached statement is reused by a single caller at a time,
 * and concurrent callers each get a freshly compiled one. acquire claims the cached slot with a
 * compare-and-set, and release frees the slot only when given that cached statement. Subclasses
 * supply the SQL text.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SqlStatementCache {
    public volatile SqlStatement cachedStatement;
    public final AtomicBoolean inUse = new AtomicBoolean(false);
    public final DatabaseHelper database;

    public SqlStatementCache(DatabaseHelper databaseHelper) {
        this.database = databaseHelper;
    }

    public final SqlStatement acquire() {
        this.database.checkOpen();
        // Only the caller that flips inUse from false to true gets the cached statement. It is
        // compiled on the first such claim and reused afterwards.
        if (this.inUse.compareAndSet(false, true)) {
            if (this.cachedStatement == null) {
                String createSql = createSql();
                DatabaseHelper databaseHelper = this.database;
                databaseHelper.checkOpen();
                databaseHelper.checkWritable();
                this.cachedStatement = new SqlStatement(((SqliteDb) databaseHelper.openHelper.getWritableDatabase()).delegate.compileStatement(createSql));
            }
            return this.cachedStatement;
        }
        // The slot is taken, so an extra statement is compiled. release does not track it.
        String createSql2 = createSql();
        DatabaseHelper databaseHelper2 = this.database;
        databaseHelper2.checkOpen();
        databaseHelper2.checkWritable();
        return new SqlStatement(((SqliteDb) databaseHelper2.openHelper.getWritableDatabase()).delegate.compileStatement(createSql2));
    }

    public abstract String createSql();

    public final void release(SqlStatement sqlStatement) {
        // This is an identity comparison, so releasing any other statement leaves the slot
        // claimed.
        if (sqlStatement == this.cachedStatement) {
            this.inUse.set(false);
        }
    }
}
