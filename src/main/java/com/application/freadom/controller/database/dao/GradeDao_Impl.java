/*
 * Backs GradeDao with SQL on the GradeDetail table, mapping each row's four columns to a
 * GradeDetail object and back. The constructor builds two writers once, and they last as long as
 * the DAO: an insert adapter that replaces rows on conflict, and a shared DELETE that empties the
 * table. getGrade and getGrades run once on the calling thread. getGradesList instead returns a
 * stream that Room queries again whenever GradeDetail changes. Every write runs inside a
 * transaction, and every cursor and pooled query is closed or released in a finally block.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.application.freadom.controller.database.entity.home.GradeDetail;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link GradeDao}: the grade list cached from misc/v1/grade/.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GradeDao_Impl implements GradeDao {
  // The database that every statement, transaction and query here runs against; Room passes it to
  // the constructor.
  private final RoomDatabase __db;

  // Compiled once and reused by every saveGradeList call; the constructor sets its SQL and how
  // each column is bound.
  private final EntityInsertionAdapter<GradeDetail> __insertionAdapterOfGradeDetail;

  // One reusable DELETE statement; each use must acquire it and then hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGradeDetail;

  public GradeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGradeDetail = new EntityInsertionAdapter<GradeDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key deletes the old row and
        // inserts the new one, rather than aborting the batch.
        return "INSERT OR REPLACE INTO `GradeDetail` (`gradeId`,`gradeName`,`ageGroup`,`isGradeSelected`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final GradeDetail value) {
        // Placeholders count from 1 and follow the column order of the INSERT. A null Java string
        // is written as SQL NULL, because bindString does not accept null.
        if (value.getGradeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGradeId());
        }
        if (value.getGradeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGradeName());
        }
        if (value.getAgeGroup() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgeGroup());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers below turn any non-zero value back into true.
        final int _tmp_4 = value.isGradeSelected() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
      }
    };
    this.__preparedStmtOfDeleteGradeDetail = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM GradeDetail";
        return _query;
      }
    };
  }

  @Override
  public void saveGradeList(final List<GradeDetail> gradeList) {
    // The whole list is inserted in one transaction, so if any insert throws, endTransaction rolls
    // back every grade already written. An empty list commits with no change.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGradeDetail.insert(gradeList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGradeDetail() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared slot before the transaction starts and released in
    // the outer finally. It therefore goes back for reuse even when the delete or the transaction
    // fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGradeDetail.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGradeDetail.release(_stmt);
    }
  }

  @Override
  public GradeDetail getGrade(final String gradeId) {
    // A null gradeId binds SQL NULL, and gradeId = NULL is never true in SQL, so a null id always
    // gives a null result rather than a row whose id is null.
    final String _sql = "SELECT * FROM GradeDetail WHERE gradeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gradeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gradeId);
    }
    __db.assertNotSuspendingTransaction();
    // The query runs synchronously on the caller's thread, so Room's main-thread check applies
    // here unless the database was built to allow it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. A missing column throws, so if an
      // entity field is renamed, these strings must be renamed too.
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
      final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
      final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
      final GradeDetail _result;
      // Only the first matching row is read: if several rows share the id, the rest are ignored,
      // and no matching row gives null.
      if (_cursor.moveToFirst()) {
        final String _tmpGradeId;
        if (_cursor.isNull(_cursorIndexOfGradeId)) {
          _tmpGradeId = null;
        } else {
          _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
        }
        final String _tmpGradeName;
        if (_cursor.isNull(_cursorIndexOfGradeName)) {
          _tmpGradeName = null;
        } else {
          _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
        }
        final String _tmpAgeGroup;
        if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
          _tmpAgeGroup = null;
        } else {
          _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
        }
        final boolean _tmpIsGradeSelected;
        final int _tmpIsGradeSelected_int;
        _tmpIsGradeSelected_int = _cursor.getInt(_cursorIndexOfIsGradeSelected);
        _tmpIsGradeSelected = _tmpIsGradeSelected_int != 0;
        _result = new GradeDetail();
        _result.setGradeId(_tmpGradeId);
        _result.setGradeName(_tmpGradeName);
        _result.setAgeGroup(_tmpAgeGroup);
        _result.setGradeSelected(_tmpIsGradeSelected);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally stops both from leaking when
      // the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<GradeDetail>> getGradesList() {
    final String _sql = "SELECT * FROM GradeDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom runs the callable once when subscribed and again after every committed write to
    // GradeDetail, emitting the whole list each time. The false argument means the query is not
    // wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"GradeDetail"}, new Callable<List<GradeDetail>>() {
      @Override
      @Nullable
      public List<GradeDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
          final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
          final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
          // The list is sized from the row count, so adding the rows never makes it grow. An empty
          // table gives an empty list, and that list is still emitted.
          final List<GradeDetail> _result = new ArrayList<GradeDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GradeDetail _item;
            final String _tmpGradeId;
            if (_cursor.isNull(_cursorIndexOfGradeId)) {
              _tmpGradeId = null;
            } else {
              _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
            }
            final String _tmpGradeName;
            if (_cursor.isNull(_cursorIndexOfGradeName)) {
              _tmpGradeName = null;
            } else {
              _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
            }
            final String _tmpAgeGroup;
            if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
              _tmpAgeGroup = null;
            } else {
              _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
            }
            final boolean _tmpIsGradeSelected;
            final int _tmpIsGradeSelected_int;
            _tmpIsGradeSelected_int = _cursor.getInt(_cursorIndexOfIsGradeSelected);
            _tmpIsGradeSelected = _tmpIsGradeSelected_int != 0;
            _item = new GradeDetail();
            _item.setGradeId(_tmpGradeId);
            _item.setGradeName(_tmpGradeName);
            _item.setAgeGroup(_tmpAgeGroup);
            _item.setGradeSelected(_tmpIsGradeSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is held for as long as the stream lives, because call runs again on every
      // change. It goes back to the pool only when this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<GradeDetail> getGrades() {
    // Same mapping as getGradesList, but it runs once on the calling thread and returns a snapshot
    // that does not follow later writes.
    final String _sql = "SELECT * FROM GradeDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
      final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
      final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
      final List<GradeDetail> _result = new ArrayList<GradeDetail>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GradeDetail _item;
        final String _tmpGradeId;
        if (_cursor.isNull(_cursorIndexOfGradeId)) {
          _tmpGradeId = null;
        } else {
          _tmpGradeId = _cursor.getString(_cursorIndexOfGradeId);
        }
        final String _tmpGradeName;
        if (_cursor.isNull(_cursorIndexOfGradeName)) {
          _tmpGradeName = null;
        } else {
          _tmpGradeName = _cursor.getString(_cursorIndexOfGradeName);
        }
        final String _tmpAgeGroup;
        if (_cursor.isNull(_cursorIndexOfAgeGroup)) {
          _tmpAgeGroup = null;
        } else {
          _tmpAgeGroup = _cursor.getString(_cursorIndexOfAgeGroup);
        }
        final boolean _tmpIsGradeSelected;
        final int _tmpIsGradeSelected_int;
        _tmpIsGradeSelected_int = _cursor.getInt(_cursorIndexOfIsGradeSelected);
        _tmpIsGradeSelected = _tmpIsGradeSelected_int != 0;
        _item = new GradeDetail();
        _item.setGradeId(_tmpGradeId);
        _item.setGradeName(_tmpGradeName);
        _item.setAgeGroup(_tmpAgeGroup);
        _item.setGradeSelected(_tmpIsGradeSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here, unlike in the stream version, because this query runs only once.
      _statement.release();
    }
  }

  // Empty because every column maps straight to a String or boolean, so Room needs no type
  // converters for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
