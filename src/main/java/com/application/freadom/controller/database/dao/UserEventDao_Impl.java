/*
 * Saves, deletes, updates and reads one verification flag per user in SQLite through Room. The
 * constructor builds insert, delete and update statement adapters, and the save, delete and update
 * methods each run their adapter in a separate transaction that is committed only if the call does
 * not throw. getUserEvent runs a blocking lookup by user id and returns the first match or null.
 * The grade-section flag is stored as the integer 1 or 0.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.user.UserEventData;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserEventDao_Impl implements UserEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEventData> __insertionAdapterOfUserEventData;

  private final EntityDeletionOrUpdateAdapter<UserEventData> __deletionAdapterOfUserEventData;

  private final EntityDeletionOrUpdateAdapter<UserEventData> __updateAdapterOfUserEventData;

  public UserEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserEventData = new EntityInsertionAdapter<UserEventData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes on a unique key, so saving a user id
        // already present replaces the stored flag.
        return "INSERT OR REPLACE INTO `UserEventData` (`userId`,`isUserGradeSectionVerified`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEventData value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        final int _tmp;
        // true is bound as 1 and false as 0.
        _tmp = value.isUserGradeSectionVerified() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__deletionAdapterOfUserEventData = new EntityDeletionOrUpdateAdapter<UserEventData>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches only on userId; a null userId becomes `userId = NULL` and deletes
        // nothing.
        return "DELETE FROM `UserEventData` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEventData value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfUserEventData = new EntityDeletionOrUpdateAdapter<UserEventData>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE rewrites the row with this userId, and if the new values clash with
        // another row's unique key, that row is removed instead of the update failing.
        return "UPDATE OR REPLACE `UserEventData` SET `userId` = ?,`isUserGradeSectionVerified` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEventData value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        final int _tmp;
        _tmp = value.isUserGradeSectionVerified() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        // Parameter 3 is the WHERE userId, taken from the same getter as parameter 1, so an update
        // can only change the flag and never the user id.
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
      }
    };
  }

  @Override
  public void saveUserEvent(final UserEventData UserEventData) {
    // Room's guard against this blocking write running inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserEventData.insert(UserEventData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUserEvent(final UserEventData userEventData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped, so deleting a missing user is silent.
      __deletionAdapterOfUserEventData.handle(userEventData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserEvent(final UserEventData userEventData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A userId that matches no row updates nothing without error.
      __updateAdapterOfUserEventData.handle(userEventData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserEventData getUserEvent(final String childId) {
    // The childId argument is compared with the userId column.
    final String _sql = "SELECT * FROM usereventdata WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // Runs synchronously on the calling thread, outside any transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfIsUserGradeSectionVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserGradeSectionVerified");
      final UserEventData _result;
      // Only the first row is read; no match returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final boolean _tmpIsUserGradeSectionVerified;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsUserGradeSectionVerified);
        // Any non-zero stored value reads as true, e.g. 1 gives true and 0 gives false.
        _tmpIsUserGradeSectionVerified = _tmp != 0;
        _result = new UserEventData(_tmpUserId,_tmpIsUserGradeSectionVerified);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled statement is released after the cursor closes, on both normal return and
      // exception.
      _statement.release();
    }
  }

  // Empty because both columns map straight to a string and a 0/1 integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
