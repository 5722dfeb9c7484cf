/*
 * Reads and writes SystemIdInfo rows, each keyed by a work spec id, through the work database.
 * Each write runs in a transaction that is ended in a finally block, so a failure rolls it back
 * instead of leaving it open.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

public final class SystemIdInfoDao {

  public final WorkDatabase_Impl __db;
  public final SystemIdInfoInsertAdapter __insertionAdapterOfSystemIdInfo;
  public final RemoveSystemIdInfoStatement __preparedStmtOfRemoveSystemIdInfo;

  public SystemIdInfoDao(final WorkDatabase_Impl __db) {
    this.__db = __db;
    this.__insertionAdapterOfSystemIdInfo = new SystemIdInfoInsertAdapter(__db);
    this.__preparedStmtOfRemoveSystemIdInfo = new RemoveSystemIdInfoStatement(__db);
  }

  public final void insertSystemIdInfo(final SystemIdInfo systemIdInfo) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfSystemIdInfo.insert(systemIdInfo);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  public final void removeSystemIdInfo(final String workSpecId) {
    this.__db.assertNotSuspendingTransaction();
    // The delete statement is shared, so it is acquired here and released in the finally block
    // after the transaction ends.
    final SqlStatement _stmt = this.__preparedStmtOfRemoveSystemIdInfo.acquire();
    int _argIndex = 1;
    if (workSpecId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, workSpecId);
    }
    this.__db.beginTransaction();
    try {
      _stmt.execute();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfRemoveSystemIdInfo.release(_stmt);
    }
  }

  public final SystemIdInfo getSystemIdInfo(final String workSpecId) {
    final PreparedQuery _statement = PreparedQuery.obtain(1, "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?");
    int _argIndex = 1;
    // A null id is bound as SQL NULL, which the equality test in the WHERE clause never matches.
    if (workSpecId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, workSpecId);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = this.__db.query(_statement);
    try {
      // Columns are looked up by name, so the result does not depend on their order in the query.
      final int _cursorIndexOfWorkSpecId = CursorUtils.columnIndex(_cursor, "work_spec_id");
      final int _cursorIndexOfSystemId = CursorUtils.columnIndex(_cursor, "system_id");
      final SystemIdInfo _result;
      // Only the first row is read and no row gives null; the cursor and the query are released in
      // the finally block either way.
      if (_cursor.moveToFirst()) {
        final String _tmpWorkSpecId;
        _tmpWorkSpecId = _cursor.getString(_cursorIndexOfWorkSpecId);
        final int _tmpSystemId;
        _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId);
        _result = new SystemIdInfo(_tmpWorkSpecId, _tmpSystemId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
