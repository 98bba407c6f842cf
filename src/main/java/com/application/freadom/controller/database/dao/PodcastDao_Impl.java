/*
 * Saves, deletes, updates and lists child podcast detail rows in SQLite through Room. The
 * constructor builds one reusable statement adapter per kind of write, and each write method runs
 * its adapter inside its own transaction, so a thrown exception leaves the transaction unmarked
 * and the change is rolled back. Reads go through getChildPodcastDetailList, which returns an
 * RxJava Flowable that reruns the query each time Room reports a change to the
 * childpodcastdetailentity table. Each of the four columns is bound and read as a string, with a
 * null field stored as SQL NULL and read back as null.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.podcast.ChildPodcastDetailEntity;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PodcastDao_Impl implements PodcastDao {
  // Shared by all adapters and queries below; it also owns the transaction each write method opens
  // and ends.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChildPodcastDetailEntity> __insertionAdapterOfChildPodcastDetailEntity;

  private final EntityDeletionOrUpdateAdapter<ChildPodcastDetailEntity> __deletionAdapterOfChildPodcastDetailEntity;

  private final EntityDeletionOrUpdateAdapter<ChildPodcastDetailEntity> __updateAdapterOfChildPodcastDetailEntity;

  public PodcastDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildPodcastDetailEntity = new EntityInsertionAdapter<ChildPodcastDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique key is replaced instead of
        // raising an error, so saving an existing entity overwrites it.
        return "INSERT OR REPLACE INTO `ChildPodcastDetailEntity` (`id`,`childId`,`podcastId`,`podcastDetail`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildPodcastDetailEntity value) {
        // Parameters are 1-based and follow the column order in the INSERT above; each null field
        // is bound as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChildId());
        }
        if (value.getPodcastId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPodcastId());
        }
        if (value.getPodcastDetail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPodcastDetail());
        }
      }
    };
    this.__deletionAdapterOfChildPodcastDetailEntity = new EntityDeletionOrUpdateAdapter<ChildPodcastDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed entity is used; with a null id the WHERE becomes `id = NULL`,
        // which in SQL matches no row.
        return "DELETE FROM `ChildPodcastDetailEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildPodcastDetailEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfChildPodcastDetailEntity = new EntityDeletionOrUpdateAdapter<ChildPodcastDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE rewrites every column of the row with this id, and if the new values
        // clash with another row's unique key, that other row is removed instead of the update
        // failing.
        return "UPDATE OR REPLACE `ChildPodcastDetailEntity` SET `id` = ?,`childId` = ?,`podcastId` = ?,`podcastDetail` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChildPodcastDetailEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getChildId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChildId());
        }
        if (value.getPodcastId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPodcastId());
        }
        if (value.getPodcastDetail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPodcastDetail());
        }
        // Parameter 5 is the WHERE id and comes from the same getter as parameter 1, so this
        // update only locates a row by id and never changes its id.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
  }

  @Override
  public void saveChildPodcastDetail(final ChildPodcastDetailEntity childPodcastDetail) {
    // Room's guard against running this blocking call inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildPodcastDetailEntity.insert(childPodcastDetail);
      // Reached only if the insert did not throw; endTransaction in the finally block then
      // commits, otherwise it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChildPodcastDetail(final ChildPodcastDetailEntity childPodcastDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so deleting a row that does not exist is
      // silent.
      __deletionAdapterOfChildPodcastDetailEntity.handle(childPodcastDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChildPodcastDetail(final ChildPodcastDetailEntity childPodcastDetail) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an entity whose id matches no row updates nothing and reports nothing.
      __updateAdapterOfChildPodcastDetailEntity.handle(childPodcastDetail);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<ChildPodcastDetailEntity>> getChildPodcastDetailList(final String childId) {
    final String _sql = "SELECT * FROM childpodcastdetailentity WHERE childId = ?";
    // The query object is taken from Room's pool with room for one argument; since the Flowable
    // may run it many times, it is released only in the Callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null childId binds NULL, and `childId = NULL` matches nothing, so the stream then emits
    // empty lists.
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // false means the query is not wrapped in a transaction; the table array names the table whose
    // invalidation makes Room call the Callable again and emit a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"childpodcastdetailentity"}, new Callable<List<ChildPodcastDetailEntity>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ChildPodcastDetailEntity> call() throws Exception {
        // Each emission opens a new cursor on the same bound statement, without copying it and
        // without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run and throw if a column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
          final int _cursorIndexOfPodcastId = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastId");
          final int _cursorIndexOfPodcastDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "podcastDetail");
          // Presized to the row count; zero matching rows gives an empty list, never null.
          final List<ChildPodcastDetailEntity> _result = new ArrayList<ChildPodcastDetailEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChildPodcastDetailEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpChildId;
            if (_cursor.isNull(_cursorIndexOfChildId)) {
              _tmpChildId = null;
            } else {
              _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
            }
            final String _tmpPodcastId;
            if (_cursor.isNull(_cursorIndexOfPodcastId)) {
              _tmpPodcastId = null;
            } else {
              _tmpPodcastId = _cursor.getString(_cursorIndexOfPodcastId);
            }
            final String _tmpPodcastDetail;
            if (_cursor.isNull(_cursorIndexOfPodcastDetail)) {
              _tmpPodcastDetail = null;
            } else {
              _tmpPodcastDetail = _cursor.getString(_cursorIndexOfPodcastDetail);
            }
            // Constructor arguments follow the order id, childId, podcastId, podcastDetail.
            _item = new ChildPodcastDetailEntity(_tmpId,_tmpChildId,_tmpPodcastId,_tmpPodcastDetail);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when reading a row throws; the statement
          // itself stays alive for later emissions.
          _cursor.close();
        }
      }
    });
  }

  // Empty because every column maps straight to a string, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
