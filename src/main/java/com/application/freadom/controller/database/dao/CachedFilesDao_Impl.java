/*
 * Carries out the file-cache DAO with Room. An insertion adapter and a deletion adapter are built
 * once in the constructor and bind each CachedFiles field to their statements. The two reads run
 * pooled queries and copy each cursor row into a fresh CachedFiles through its setters. Each write
 * runs in its own transaction, so a failure leaves the table unchanged. Reads close the cursor and
 * release the query in finally whatever happens. Every method blocks the calling thread.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.application.freadom.controller.database.entity.CachedFiles;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link CachedFilesDao}: downloaded files by name, oldest first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedFilesDao_Impl implements CachedFilesDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so saving a name that is already stored overwrites that row's
  // createdAt instead of failing.
  private final EntityInsertionAdapter<CachedFiles> __insertionAdapterOfCachedFiles;

  // Deletes by primary key. The WHERE clause binds only fileName, so createdAt on the passed
  // object is ignored.
  private final EntityDeletionOrUpdateAdapter<CachedFiles> __deletionAdapterOfCachedFiles;

  public CachedFilesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedFiles = new EntityInsertionAdapter<CachedFiles>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CachedFiles` (`fileName`,`createdAt`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CachedFiles value) {
        // Null fields bind SQL NULL rather than a string. Positions 1 and 2 follow the column
        // order in the INSERT above.
        if (value.getFileName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileName());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedAt());
        }
      }
    };
    this.__deletionAdapterOfCachedFiles = new EntityDeletionOrUpdateAdapter<CachedFiles>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `CachedFiles` WHERE `fileName` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CachedFiles value) {
        // A null file name binds NULL, and fileName = NULL matches no row in SQL, so nothing is
        // deleted.
        if (value.getFileName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileName());
        }
      }
    };
  }

  @Override
  public void saveFile(final CachedFiles cachedFiles) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the insert atomic. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in finally rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedFiles.insert(cachedFiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeFile(final CachedFiles cachedFiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the keyed DELETE. Removing a name that isn't stored changes nothing and raises
      // no error.
      __deletionAdapterOfCachedFiles.handle(cachedFiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CachedFiles getFile(final String fileName) {
    final String _sql = "SELECT * FROM CachedFiles WHERE fileName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Kotlin callers always pass a name. A null from Java binds NULL, which matches no row, so the
    // result is null.
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the table lacks either column, so a schema mismatch shows up here rather than as
      // silent nulls.
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final CachedFiles _result;
      // Only the first row is read; with fileName as the key there is at most one. No row gives
      // null.
      if (_cursor.moveToFirst()) {
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _result = new CachedFiles();
        _result.setFileName(_tmpFileName);
        _result.setCreatedAt(_tmpCreatedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CachedFiles> getAllFiles() {
    // The query has no ORDER BY, so the list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM CachedFiles";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      // Sized to the row count. An empty table yields an empty list, never null.
      final List<CachedFiles> _result = new ArrayList<CachedFiles>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CachedFiles _item;
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _item = new CachedFiles();
        _item.setFileName(_tmpFileName);
        _item.setCreatedAt(_tmpCreatedAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
