/*
 * Carries out the child-statistics DAO with Room. Writes go through an INSERT OR REPLACE adapter
 * and a shared DELETE statement, both built in the constructor. saveStats wraps the interface's
 * default body, which calls deleteChildStats and then saveChildStats, in one outer transaction.
 * Reads map the first row of the table into a ChildProfileStatsDetails, either once on the calling
 * thread or as an RxJava Flowable that reruns the query whenever the table changes. The skill list
 * is stored as a single text column and converted in both directions by ListTypeConverter.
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
import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.modals.response.ChildProfileStatsDetails;
import com.application.freadom.modals.response.SkillTagDetail;
import io.reactivex.rxjava3.core.Flowable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link ChildStatsDao}: the selected child's profile statistics (a single row).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChildStatsDao_Impl implements ChildStatsDao {
  private final RoomDatabase __db;

  // Binds twelve columns. The ten counters are plain ints bound as longs and never NULL, while
  // accurateAnswer and the converted skill list may bind NULL.
  private final EntityInsertionAdapter<ChildProfileStatsDetails> __insertionAdapterOfChildProfileStatsDetails;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChildStats;

  public ChildStatsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChildProfileStatsDetails = new EntityInsertionAdapter<ChildProfileStatsDetails>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Bind positions 1 to 12 follow this column list in order. Adding a field means changing
        // this list, the bind calls and both read methods together.
        return "INSERT OR REPLACE INTO `ChildProfileStatsDetails` (`storyRead`,`activityDone`,`freadDone`,`freadomPoint`,`offlineTimeSpent`,`streak`,`maxStreak`,`totalQuestionAttempted`,`childRank`,`childFreadosRank`,`accurateAnswer`,`skillList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final ChildProfileStatsDetails value) {
        // Ints widen to long without loss, so every counter value round-trips exactly through
        // getInt on the read side.
        stmt.bindLong(1, value.getStoryRead());
        stmt.bindLong(2, value.getActivityDone());
        stmt.bindLong(3, value.getFreadDone());
        stmt.bindLong(4, value.getFreadomPoint());
        stmt.bindLong(5, value.getOfflineTimeSpent());
        stmt.bindLong(6, value.getStreak());
        stmt.bindLong(7, value.getMaxStreak());
        stmt.bindLong(8, value.getTotalQuestionAttempted());
        stmt.bindLong(9, value.getChildRank());
        stmt.bindLong(10, value.getChildFreadosRank());
        if (value.getAccurateAnswer() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAccurateAnswer());
        }
        // The skill list is serialised to text. When the converter yields null the column is NULL,
        // and reading it back hands that null to the converter again.
        final String _tmp_12 = ListTypeConverter.fromSkillTagDetail(value.getSkillList());
        if (_tmp_12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_12);
        }
      }
    };
    // Shared so every clear reuses one DELETE statement; each acquire must be matched by a
    // release.
    this.__preparedStmtOfDeleteChildStats = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChildProfileStatsDetails";
        return _query;
      }
    };
  }

  // Single-row insert. REPLACE means a row with the same primary key is overwritten instead of
  // raising a conflict error.
  @Override
  public void saveChildStats(final ChildProfileStatsDetails childProfileStatsDetails) {
    __db.assertNotSuspendingTransaction();
    // When called from saveStats, this transaction nests inside the outer one, so nothing is
    // committed until saveStats finishes.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChildProfileStatsDetails.insert(childProfileStatsDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChildStats() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChildStats.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement goes back to Room even if the delete
      // throws.
      __preparedStmtOfDeleteChildStats.release(_stmt);
    }
  }

  @Override
  public void saveStats(final ChildProfileStatsDetails childProfileStatsDetails) {
    // The outer transaction makes delete-then-insert atomic. If the insert throws, the delete is
    // rolled back and the old row stays.
    __db.beginTransaction();
    try {
      // Calls the Kotlin interface's default body, which in turn dispatches to this class's
      // deleteChildStats and saveChildStats.
      ChildStatsDao.DefaultImpls.saveStats(this, childProfileStatsDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<ChildProfileStatsDetails> getChildStats() {
    // LIMIT 1 ignores any extra rows. With no ORDER BY, which row comes first is up to SQLite.
    final String _sql = "SELECT * FROM ChildProfileStatsDetails LIMIT 1";
    // The pooled query lives as long as the Flowable's callable, so it is not released in a
    // finally here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name tells Room which changes rerun the callable, and false keeps the read outside
    // a transaction. When the callable returns null for an empty table, the Flowable emits nothing
    // rather than a null item.
    return RxRoom.createFlowable(__db, false, new String[] {"ChildProfileStatsDetails"}, new Callable<ChildProfileStatsDetails>() {
      @Override
      @Nullable
      public ChildProfileStatsDetails call() throws Exception {
        // Runs again on each table change, building a new object from the current row every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the table's column order does not matter. A
          // missing column throws.
          final int _cursorIndexOfStoryRead = CursorUtil.getColumnIndexOrThrow(_cursor, "storyRead");
          final int _cursorIndexOfActivityDone = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDone");
          final int _cursorIndexOfFreadDone = CursorUtil.getColumnIndexOrThrow(_cursor, "freadDone");
          final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
          final int _cursorIndexOfOfflineTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineTimeSpent");
          final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
          final int _cursorIndexOfMaxStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStreak");
          final int _cursorIndexOfTotalQuestionAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestionAttempted");
          final int _cursorIndexOfChildRank = CursorUtil.getColumnIndexOrThrow(_cursor, "childRank");
          final int _cursorIndexOfChildFreadosRank = CursorUtil.getColumnIndexOrThrow(_cursor, "childFreadosRank");
          final int _cursorIndexOfAccurateAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateAnswer");
          final int _cursorIndexOfSkillList = CursorUtil.getColumnIndexOrThrow(_cursor, "skillList");
          final ChildProfileStatsDetails _result;
          // An empty table skips the mapping and yields null.
          if (_cursor.moveToFirst()) {
            final int _tmpStoryRead;
            _tmpStoryRead = _cursor.getInt(_cursorIndexOfStoryRead);
            final int _tmpActivityDone;
            _tmpActivityDone = _cursor.getInt(_cursorIndexOfActivityDone);
            final int _tmpFreadDone;
            _tmpFreadDone = _cursor.getInt(_cursorIndexOfFreadDone);
            final int _tmpFreadomPoint;
            _tmpFreadomPoint = _cursor.getInt(_cursorIndexOfFreadomPoint);
            final int _tmpOfflineTimeSpent;
            _tmpOfflineTimeSpent = _cursor.getInt(_cursorIndexOfOfflineTimeSpent);
            final int _tmpStreak;
            _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
            final int _tmpMaxStreak;
            _tmpMaxStreak = _cursor.getInt(_cursorIndexOfMaxStreak);
            final int _tmpTotalQuestionAttempted;
            _tmpTotalQuestionAttempted = _cursor.getInt(_cursorIndexOfTotalQuestionAttempted);
            final int _tmpChildRank;
            _tmpChildRank = _cursor.getInt(_cursorIndexOfChildRank);
            final int _tmpChildFreadosRank;
            _tmpChildFreadosRank = _cursor.getInt(_cursorIndexOfChildFreadosRank);
            final String _tmpAccurateAnswer;
            if (_cursor.isNull(_cursorIndexOfAccurateAnswer)) {
              _tmpAccurateAnswer = null;
            } else {
              _tmpAccurateAnswer = _cursor.getString(_cursorIndexOfAccurateAnswer);
            }
            final String _tmpSkillList_text;
            if (_cursor.isNull(_cursorIndexOfSkillList)) {
              _tmpSkillList_text = null;
            } else {
              _tmpSkillList_text = _cursor.getString(_cursorIndexOfSkillList);
            }
            // Converts the stored text back to the list. Whatever the converter returns for a NULL
            // column is set as is.
            final List<SkillTagDetail> _tmpSkillList = ListTypeConverter.fromSkillTagDetail(_tmpSkillList_text);
            _result = new ChildProfileStatsDetails();
            _result.setStoryRead(_tmpStoryRead);
            _result.setActivityDone(_tmpActivityDone);
            _result.setFreadDone(_tmpFreadDone);
            _result.setFreadomPoint(_tmpFreadomPoint);
            _result.setOfflineTimeSpent(_tmpOfflineTimeSpent);
            _result.setStreak(_tmpStreak);
            _result.setMaxStreak(_tmpMaxStreak);
            _result.setTotalQuestionAttempted(_tmpTotalQuestionAttempted);
            _result.setChildRank(_tmpChildRank);
            _result.setChildFreadosRank(_tmpChildFreadosRank);
            _result.setAccurateAnswer(_tmpAccurateAnswer);
            _result.setSkillList(_tmpSkillList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement itself is kept for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage-collected, not when a
        // subscriber cancels.
        _statement.release();
      }
    });
  }

  @Override
  public ChildProfileStatsDetails getChildStat() {
    // Same query as getChildStats, but run once on the calling thread, which it blocks until the
    // row is read.
    final String _sql = "SELECT * FROM ChildProfileStatsDetails LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStoryRead = CursorUtil.getColumnIndexOrThrow(_cursor, "storyRead");
      final int _cursorIndexOfActivityDone = CursorUtil.getColumnIndexOrThrow(_cursor, "activityDone");
      final int _cursorIndexOfFreadDone = CursorUtil.getColumnIndexOrThrow(_cursor, "freadDone");
      final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
      final int _cursorIndexOfOfflineTimeSpent = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineTimeSpent");
      final int _cursorIndexOfStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "streak");
      final int _cursorIndexOfMaxStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStreak");
      final int _cursorIndexOfTotalQuestionAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "totalQuestionAttempted");
      final int _cursorIndexOfChildRank = CursorUtil.getColumnIndexOrThrow(_cursor, "childRank");
      final int _cursorIndexOfChildFreadosRank = CursorUtil.getColumnIndexOrThrow(_cursor, "childFreadosRank");
      final int _cursorIndexOfAccurateAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "accurateAnswer");
      final int _cursorIndexOfSkillList = CursorUtil.getColumnIndexOrThrow(_cursor, "skillList");
      final ChildProfileStatsDetails _result;
      // No row returns null, matching the interface's nullable return. With saveStats in use there
      // is at most one row.
      if (_cursor.moveToFirst()) {
        final int _tmpStoryRead;
        _tmpStoryRead = _cursor.getInt(_cursorIndexOfStoryRead);
        final int _tmpActivityDone;
        _tmpActivityDone = _cursor.getInt(_cursorIndexOfActivityDone);
        final int _tmpFreadDone;
        _tmpFreadDone = _cursor.getInt(_cursorIndexOfFreadDone);
        final int _tmpFreadomPoint;
        _tmpFreadomPoint = _cursor.getInt(_cursorIndexOfFreadomPoint);
        final int _tmpOfflineTimeSpent;
        _tmpOfflineTimeSpent = _cursor.getInt(_cursorIndexOfOfflineTimeSpent);
        final int _tmpStreak;
        _tmpStreak = _cursor.getInt(_cursorIndexOfStreak);
        final int _tmpMaxStreak;
        _tmpMaxStreak = _cursor.getInt(_cursorIndexOfMaxStreak);
        final int _tmpTotalQuestionAttempted;
        _tmpTotalQuestionAttempted = _cursor.getInt(_cursorIndexOfTotalQuestionAttempted);
        final int _tmpChildRank;
        _tmpChildRank = _cursor.getInt(_cursorIndexOfChildRank);
        final int _tmpChildFreadosRank;
        _tmpChildFreadosRank = _cursor.getInt(_cursorIndexOfChildFreadosRank);
        final String _tmpAccurateAnswer;
        if (_cursor.isNull(_cursorIndexOfAccurateAnswer)) {
          _tmpAccurateAnswer = null;
        } else {
          _tmpAccurateAnswer = _cursor.getString(_cursorIndexOfAccurateAnswer);
        }
        // skillList is checked for NULL first, so a NULL column reaches the converter as null
        // rather than as text.
        final String _tmpSkillList_text;
        if (_cursor.isNull(_cursorIndexOfSkillList)) {
          _tmpSkillList_text = null;
        } else {
          _tmpSkillList_text = _cursor.getString(_cursorIndexOfSkillList);
        }
        final List<SkillTagDetail> _tmpSkillList = ListTypeConverter.fromSkillTagDetail(_tmpSkillList_text);
        _result = new ChildProfileStatsDetails();
        _result.setStoryRead(_tmpStoryRead);
        _result.setActivityDone(_tmpActivityDone);
        _result.setFreadDone(_tmpFreadDone);
        _result.setFreadomPoint(_tmpFreadomPoint);
        _result.setOfflineTimeSpent(_tmpOfflineTimeSpent);
        _result.setStreak(_tmpStreak);
        _result.setMaxStreak(_tmpMaxStreak);
        _result.setTotalQuestionAttempted(_tmpTotalQuestionAttempted);
        _result.setChildRank(_tmpChildRank);
        _result.setChildFreadosRank(_tmpChildFreadosRank);
        _result.setAccurateAnswer(_tmpAccurateAnswer);
        _result.setSkillList(_tmpSkillList);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the Flowable, this one-off read releases its pooled query as soon as it finishes.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because ListTypeConverter is called through static methods, so Room needs no converter
    // instance for this DAO.
    return Collections.emptyList();
  }
}
