/*
 * Maps NotificationDetail objects to and from four text columns of the NotificationDetail table.
 * The constructor builds a reusable insert adapter and a shared delete statement once.
 * saveNotificationList and deleteAllNotifications each run inside their own transaction.
 * getAllNotifications returns a Flowable that Room queries again after each committed write to the
 * table, so subscribers get the current full list after every change.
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
import com.application.freadom.controller.database.entity.home.NotificationDetail;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link NotificationDao}: the notification list.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  // Reused by every saveNotificationList call; each element of the list is bound and executed in
  // turn.
  private final EntityInsertionAdapter<NotificationDetail> __insertionAdapterOfNotificationDetail;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllNotifications;

  public NotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationDetail = new EntityInsertionAdapter<NotificationDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // All four columns are text. A conflict on a unique or primary key drops the old row and
        // inserts the new one instead of aborting.
        return "INSERT OR REPLACE INTO `NotificationDetail` (`title`,`description`,`notificationImage`,`createdAt`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final NotificationDetail value) {
        // Each nullable getter is checked first because bindString rejects null. A missing value
        // is stored as SQL NULL and comes back as null when read.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getNotificationImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotificationImage());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedAt());
        }
      }
    };
    // A single compiled DELETE, reused across calls through acquire and release.
    this.__preparedStmtOfDeleteAllNotifications = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM NotificationDetail";
        return _query;
      }
    };
  }

  @Override
  public void saveNotificationList(final List<NotificationDetail> notificationList) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the batch: if any row fails, endTransaction rolls back every row from
    // this list that was already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationDetail.insert(notificationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllNotifications() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally so the shared statement is handed back even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllNotifications.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllNotifications.release(_stmt);
    }
  }

  @Override
  public Flowable<List<NotificationDetail>> getAllNotifications() {
    final String _sql = "SELECT * FROM NotificationDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the NotificationDetail table, so writes to other tables do not start a new
    // query.
    return RxRoom.createFlowable(__db, false, new String[] {"NotificationDetail"}, new Callable<List<NotificationDetail>>() {
      @Override
      @Nullable
      public List<NotificationDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNotificationImage = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationImage");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // There is no ORDER BY, so the list comes in whatever order SQLite returns. An empty
          // table emits an empty list rather than nothing.
          final List<NotificationDetail> _result = new ArrayList<NotificationDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotificationDetail _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpNotificationImage;
            if (_cursor.isNull(_cursorIndexOfNotificationImage)) {
              _tmpNotificationImage = null;
            } else {
              _tmpNotificationImage = _cursor.getString(_cursorIndexOfNotificationImage);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // Built with the no-argument constructor and filled through setters, so this mapping
            // needs NotificationDetail to have both.
            _item = new NotificationDetail();
            _item.setTitle(_tmpTitle);
            _item.setDescription(_tmpDescription);
            _item.setNotificationImage(_tmpNotificationImage);
            _item.setCreatedAt(_tmpCreatedAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is collected, since the stream may run
      // call many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No type converters are needed, because every column is plain text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
