/*
 * Saves and reads per-child registration banner flags in SQLite through Room.
 * insertRegistrationBannerStatus writes one row in its own transaction, replacing any clashing
 * row, and getRegistrationBannerStatus runs a blocking lookup by child id and banner type that
 * returns the first matching row or null. The completed flag is stored as the integer 1 or 0 and
 * turned back into a boolean on read.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.home.RegistrationBannerStatus;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegistrationBannerStatusDao_Impl implements RegistrationBannerStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RegistrationBannerStatus> __insertionAdapterOfRegistrationBannerStatus;

  public RegistrationBannerStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRegistrationBannerStatus = new EntityInsertionAdapter<RegistrationBannerStatus>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `RegistrationBannerStatus` (`childId`,`bannerType`,`registrationCompleted`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RegistrationBannerStatus value) {
        if (value.getChildId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getChildId());
        }
        stmt.bindLong(2, value.getBannerType());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        _tmp = value.getRegistrationCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
  }

  @Override
  public void insertRegistrationBannerStatus(final RegistrationBannerStatus registrationBannerStatus) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRegistrationBannerStatus.insert(registrationBannerStatus);
      // Marked successful only after the insert returns; the finally block commits or, after an
      // exception, rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RegistrationBannerStatus getRegistrationBannerStatus(final String mChildId, final int bannerType) {
    final String _sql = "SELECT * FROM registrationbannerstatus WHERE childId = ? AND bannerType = ?";
    // Two arguments: childId at index 1 and bannerType at index 2; the statement goes back to the
    // pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (mChildId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mChildId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, bannerType);
    // The query runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
      final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
      final int _cursorIndexOfRegistrationCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationCompleted");
      final RegistrationBannerStatus _result;
      // Only the first row is read; with no match the method returns null, and any further
      // matching rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpChildId;
        if (_cursor.isNull(_cursorIndexOfChildId)) {
          _tmpChildId = null;
        } else {
          _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
        }
        final int _tmpBannerType;
        _tmpBannerType = _cursor.getInt(_cursorIndexOfBannerType);
        final boolean _tmpRegistrationCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRegistrationCompleted);
        // Any non-zero value reads as true, so 1 gives true and 0 gives false.
        _tmpRegistrationCompleted = _tmp != 0;
        _result = new RegistrationBannerStatus(_tmpChildId,_tmpBannerType,_tmpRegistrationCompleted);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, as this statement is used only once.
      _statement.release();
    }
  }

  // Empty because each column maps directly to a string, int or 0/1 integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
