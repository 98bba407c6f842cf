/*
 * Maps UserFreadosRankDetail objects to the UserFreadosRankDetail table, whose last four columns
 * hold an embedded GradeDetail laid out beside the rank fields. Writes use an insert adapter with
 * replace-on-conflict and a shared DELETE. saveList runs the interface's delete-then-insert
 * sequence inside one outer transaction, so the inner transactions join it. Both readers rebuild
 * the nested GradeDetail only when at least one grade column is non-null. They are the leaderboard
 * stream, which Room runs again after every committed change to the table, and the one-time lookup
 * by id.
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
import com.application.freadom.controller.database.entity.leaderboard.UserFreadosRankDetail;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link UserFreadosRankDao}: the Freadom points leaderboard (analytics/v1/fp-leaderboard/).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserFreadosRankDao_Impl implements UserFreadosRankDao {
  // The database that all statements here run against, supplied by Room.
  private final RoomDatabase __db;

  // Built once; binds all ten columns for every row passed to saveRanks.
  private final EntityInsertionAdapter<UserFreadosRankDetail> __insertionAdapterOfUserFreadosRankDetail;

  // The shared DELETE used by deleteAll; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserFreadosRankDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserFreadosRankDetail = new EntityInsertionAdapter<UserFreadosRankDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column order here fixes the placeholder numbers in bind: 1 to 6 are the rank fields
        // and 7 to 10 the grade fields.
        return "INSERT OR REPLACE INTO `UserFreadosRankDetail` (`id`,`name`,`image`,`rank`,`freadomPoint`,`wowClassName`,`gradeId`,`gradeName`,`ageGroup`,`isGradeSelected`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final UserFreadosRankDetail value) {
        // Text fields are checked for null before binding, because bindString does not accept
        // null; nulls are stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        // rank and freadomPoint are primitives, so they are always bound as numbers and never as
        // NULL. The int widens to long without loss.
        stmt.bindLong(4, value.getRank());
        stmt.bindLong(5, value.getFreadomPoint());
        if (value.getWowClassName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWowClassName());
        }
        // The grade is optional. A present GradeDetail fills columns 7 to 10, with its flag stored
        // as 1 or 0, and a missing one sets all four to NULL.
        final GradeDetail _tmpGrade = value.getGradeDetail();
        if (_tmpGrade != null) {
          if (_tmpGrade.getGradeId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpGrade.getGradeId());
          }
          if (_tmpGrade.getGradeName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpGrade.getGradeName());
          }
          if (_tmpGrade.getAgeGroup() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpGrade.getAgeGroup());
          }
          final int _tmpGradeSelected = _tmpGrade.isGradeSelected() ? 1 : 0;
          stmt.bindLong(10, _tmpGradeSelected);
        } else {
          // Writing all four as NULL is what lets the readers below recognise the row as having no
          // grade.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserFreadosRankDetail";
        return _query;
      }
    };
  }

  @Override
  public void saveRanks(final List<UserFreadosRankDetail> ranks) {
    __db.assertNotSuspendingTransaction();
    // Each call runs in one transaction. Inside saveList it joins the outer transaction instead of
    // committing on its own.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserFreadosRankDetail.insert(ranks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and given back in the outer finally, even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void saveList(final List<UserFreadosRankDetail> allRank, final List<UserFreadosRankDetail> userRank) {
    // The outer transaction makes the delete and both inserts one unit. A failure in any step
    // rolls all of them back, and observers only see the state after commit.
    __db.beginTransaction();
    try {
      // Runs the saveList body declared on UserFreadosRankDao against this instance, so its
      // deleteAll and saveRanks calls reach the methods above.
      UserFreadosRankDao.DefaultImpls.saveList(this, allRank, userRank);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<UserFreadosRankDetail>> getFreadosLeaderBoardList() {
    // SQLite does the sorting, so the list arrives already ordered by rank, lowest first.
    final String _sql = "SELECT * FROM UserFreadosRankDetail ORDER BY `rank` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs again after each committed write to UserFreadosRankDetail, emitting the whole sorted
    // list each time. The false argument means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"UserFreadosRankDetail"}, new Callable<List<UserFreadosRankDetail>>() {
      @Override
      @Nullable
      public List<UserFreadosRankDetail> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
          final int _cursorIndexOfWowClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "wowClassName");
          final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
          final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
          final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
          final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
          // An empty table gives an empty list, which the stream still emits.
          final List<UserFreadosRankDetail> _result = new ArrayList<UserFreadosRankDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserFreadosRankDetail _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            final int _tmpFreadomPoint;
            _tmpFreadomPoint = _cursor.getInt(_cursorIndexOfFreadomPoint);
            final String _tmpWowClassName;
            if (_cursor.isNull(_cursorIndexOfWowClassName)) {
              _tmpWowClassName = null;
            } else {
              _tmpWowClassName = _cursor.getString(_cursorIndexOfWowClassName);
            }
            final GradeDetail _tmpGrade;
            // The grade is rebuilt unless all four grade columns are NULL. Example: a row saved
            // with no GradeDetail has NULL in all four and gets null. A row with NULL in gradeId,
            // gradeName and ageGroup but 0 in isGradeSelected still gets a GradeDetail with three
            // null strings and false.
            if (!(_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfIsGradeSelected))) {
              final String _tmpGradeId = _cursor.isNull(_cursorIndexOfGradeId) ? null : _cursor.getString(_cursorIndexOfGradeId);
              final String _tmpGradeName = _cursor.isNull(_cursorIndexOfGradeName) ? null : _cursor.getString(_cursorIndexOfGradeName);
              final String _tmpAgeGroup = _cursor.isNull(_cursorIndexOfAgeGroup) ? null : _cursor.getString(_cursorIndexOfAgeGroup);
              final boolean _tmpIsGradeSelected = _cursor.getInt(_cursorIndexOfIsGradeSelected) != 0;
              // Built with the four-argument constructor, unlike the outer object, which is filled
              // through setters.
              _tmpGrade = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
            } else {
              _tmpGrade = null;
            }
            _item = new UserFreadosRankDetail();
            _item.setId(_tmpId);
            _item.setName(_tmpName);
            _item.setImage(_tmpImage);
            _item.setRank(_tmpRank);
            _item.setFreadomPoint(_tmpFreadomPoint);
            _item.setWowClassName(_tmpWowClassName);
            _item.setGradeDetail(_tmpGrade);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Held until the callable is collected, because every new run of call reuses this query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserFreadosRankDetail getCurrentUserFreadosLeaderBoard(final String userId) {
    final String _sql = "SELECT * FROM UserFreadosRankDetail WHERE id = ?";
    // A null userId binds SQL NULL, and id = NULL matches nothing, so the result is then null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // This is a blocking call: the query runs on the caller's thread before the method returns.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final int _cursorIndexOfFreadomPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "freadomPoint");
      final int _cursorIndexOfWowClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "wowClassName");
      final int _cursorIndexOfGradeId = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeId");
      final int _cursorIndexOfGradeName = CursorUtil.getColumnIndexOrThrow(_cursor, "gradeName");
      final int _cursorIndexOfAgeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ageGroup");
      final int _cursorIndexOfIsGradeSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isGradeSelected");
      final UserFreadosRankDetail _result;
      // Only the first row with this id is mapped; no match returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final int _tmpRank;
        _tmpRank = _cursor.getInt(_cursorIndexOfRank);
        final int _tmpFreadomPoint;
        _tmpFreadomPoint = _cursor.getInt(_cursorIndexOfFreadomPoint);
        final String _tmpWowClassName;
        if (_cursor.isNull(_cursorIndexOfWowClassName)) {
          _tmpWowClassName = null;
        } else {
          _tmpWowClassName = _cursor.getString(_cursorIndexOfWowClassName);
        }
        final GradeDetail _tmpGrade;
        // The same all-NULL test as in the stream, so both readers agree on when a rank has no
        // grade.
        if (!(_cursor.isNull(_cursorIndexOfGradeId) && _cursor.isNull(_cursorIndexOfGradeName) && _cursor.isNull(_cursorIndexOfAgeGroup) && _cursor.isNull(_cursorIndexOfIsGradeSelected))) {
          final String _tmpGradeId = _cursor.isNull(_cursorIndexOfGradeId) ? null : _cursor.getString(_cursorIndexOfGradeId);
          final String _tmpGradeName = _cursor.isNull(_cursorIndexOfGradeName) ? null : _cursor.getString(_cursorIndexOfGradeName);
          final String _tmpAgeGroup = _cursor.isNull(_cursorIndexOfAgeGroup) ? null : _cursor.getString(_cursorIndexOfAgeGroup);
          final boolean _tmpIsGradeSelected = _cursor.getInt(_cursorIndexOfIsGradeSelected) != 0;
          _tmpGrade = new GradeDetail(_tmpGradeId,_tmpGradeName,_tmpAgeGroup,_tmpIsGradeSelected);
        } else {
          _tmpGrade = null;
        }
        _result = new UserFreadosRankDetail();
        _result.setId(_tmpId);
        _result.setName(_tmpName);
        _result.setImage(_tmpImage);
        _result.setRank(_tmpRank);
        _result.setFreadomPoint(_tmpFreadomPoint);
        _result.setWowClassName(_tmpWowClassName);
        _result.setGradeDetail(_tmpGrade);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the stream, this one-time query releases its pooled statement straight after use.
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are needed, because the embedded grade is spread over plain columns rather than
  // converted.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
