/*
 * Empties the ActivityDetail table by running one reusable prepared statement inside a database
 * transaction, so the delete either commits or rolls back as a whole.
 */
package com.application.freadom.controller.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.application.freadom.controller.database.entity.home.ActivityDetail;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link ActivityDao}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDao_Impl implements ActivityDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivities;

  public ActivityDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The statement is shared across calls, so every acquire must be paired with a release for it
    // to be reused.
    this.__preparedStmtOfDeleteActivities = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ActivityDetail";
        return _query;
      }
    };
  }

  @Override
  public void deleteActivities() {
    // Room throws if this blocking call runs while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivities.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        // If setTransactionSuccessful was not reached, ending the transaction rolls back the
        // delete.
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteActivities.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
