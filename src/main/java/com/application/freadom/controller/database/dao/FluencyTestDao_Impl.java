/*
 * Stores and reads ChildFluencyTestReports rows keyed by id, with the list of TestReport objects
 * kept as JSON text in the testReports column through ListTypeConverter. Saving runs a
 * replace-on-conflict insert inside a transaction. Reading runs a one-argument SELECT on the
 * calling thread and maps the first row back into the entity, or returns null when no row matches.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.fluencyTest.ChildFluencyTestReports;
import com.application.freadom.modals.response.cmfluency.TestReport;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FluencyTestDao_Impl implements FluencyTestDao {
  private final RoomDatabase __db;

  // The insert statement is compiled once. Each save binds id to placeholder 1 and testReports to
  // placeholder 2.
  private final EntityInsertionAdapter<ChildFluencyTestReports> __insertionAdapterOfChildFluencyTestReports;

  public FluencyTestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildFluencyTestReports = new EntityInsertionAdapter<ChildFluencyTestReports>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row clashes with an existing one on a unique or
        // primary key, SQLite deletes the old row and inserts the new one, so saving again for the
        // same id overwrites the old reports.
        return "INSERT OR REPLACE INTO `ChildFluencyTestReports` (`id`,`testReports`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildFluencyTestReports value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The report list becomes JSON text before binding. A null result is stored as SQL NULL,
        // not as text.
        final String _tmp = ListTypeConverter.fromChildFluencyTestReports(value.getTestReports());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public void saveChildFluencyTestReports(final ChildFluencyTestReports testReports) {
    // assertNotSuspendingTransaction throws if this blocking call is made inside a suspending Room
    // transaction. If the insert throws, endTransaction runs without the success flag and rolls
    // the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildFluencyTestReports.insert(testReports);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ChildFluencyTestReports getChildFluencyTestReports(final String childId) {
    // SQLite table names ignore case, so the lower-case name reaches the ChildFluencyTestReports
    // table. A null childId is bound as NULL, and "id = NULL" is never true, so the call returns
    // null.
    final String _sql = "SELECT * FROM childfluencytestreports WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTestReports = CursorUtil.getColumnIndexOrThrow(_cursor, "testReports");
      final ChildFluencyTestReports _result;
      // Only the first row is read; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final List<TestReport> _tmpTestReports;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTestReports)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTestReports);
        }
        // The converter runs even when the column is NULL. Gson then yields null, so the entity is
        // built with a null list.
        _tmpTestReports = ListTypeConverter.toChildFluencyTestReports(_tmp);
        _result = new ChildFluencyTestReports(_tmpId,_tmpTestReports);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned in finally, so both are freed even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because ListTypeConverter is only called through static methods, so no converter
  // instance has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
