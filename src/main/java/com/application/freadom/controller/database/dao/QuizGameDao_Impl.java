/*
 * Stores the quiz game list as one text column in QuizGameEntity and streams it back as a single
 * object. saveList wraps the interface's delete-then-insert in an outer transaction. The
 * transactions opened by deleteQuizGameData and saveQuizGameData join it, so they commit or roll
 * back together. The stream emits the first row after each committed change to the table.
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
import com.application.freadom.controller.database.entity.quizGame.QuizGameEntity;
import io.reactivex.rxjava3.core.Flowable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link QuizGameDao}: the cached quiz game list (one JSON row).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class QuizGameDao_Impl implements QuizGameDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuizGameEntity> __insertionAdapterOfQuizGameEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteQuizGameData;

  public QuizGameDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuizGameEntity = new EntityInsertionAdapter<QuizGameEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The insert names only quizGameListData, so that single text value is the whole row
        // written here.
        return "INSERT OR REPLACE INTO `QuizGameEntity` (`quizGameListData`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final QuizGameEntity value) {
        // A null list string is stored as SQL NULL. It comes back as a QuizGameEntity holding
        // null, not as a missing row.
        if (value.getQuizGameListData() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuizGameListData());
        }
      }
    };
    this.__preparedStmtOfDeleteQuizGameData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM QuizGameEntity";
        return _query;
      }
    };
  }

  @Override
  public void saveQuizGameData(final QuizGameEntity quizGameEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizGameEntity.insert(quizGameEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuizGameData() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired and released around its own transaction, which nests inside
    // the caller's when saveList is running.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteQuizGameData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteQuizGameData.release(_stmt);
    }
  }

  @Override
  public void saveList(final QuizGameEntity quizGameEntity) {
    __db.beginTransaction();
    try {
      // Runs the body declared on QuizGameDao (delete, then insert) against this instance, so both
      // calls reach the methods above inside this transaction.
      QuizGameDao.DefaultImpls.saveList(this, quizGameEntity);
      // Reached only if both steps return normally; otherwise endTransaction rolls the delete back
      // as well.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<QuizGameEntity> getQuizGameDataList() {
    final String _sql = "SELECT * FROM QuizGameEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs again after each committed write to QuizGameEntity. The delete and insert of saveList
    // commit together, so they count as one change.
    return RxRoom.createFlowable(__db, false, new String[] {"QuizGameEntity"}, new Callable<QuizGameEntity>() {
      @Override
      @Nullable
      public QuizGameEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfQuizGameListData = CursorUtil.getColumnIndexOrThrow(_cursor, "quizGameListData");
          final QuizGameEntity _result;
          // Only the first row is mapped. An empty table returns null, and RxRoom then emits
          // nothing for that run instead of a value.
          if (_cursor.moveToFirst()) {
            final String _tmpQuizGameListData;
            if (_cursor.isNull(_cursorIndexOfQuizGameListData)) {
              _tmpQuizGameListData = null;
            } else {
              _tmpQuizGameListData = _cursor.getString(_cursorIndexOfQuizGameListData);
            }
            _result = new QuizGameEntity(_tmpQuizGameListData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query must outlive single runs of call, so it is released only when the
      // callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
