/*
 * Runs the interface's bulk delete against the Room database. One DELETE statement is set up in
 * the constructor and shared across calls. Each call borrows it, runs it inside its own
 * transaction and hands it back.
 */
package com.application.freadom.controller.database.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.application.freadom.controller.database.entity.home.ActivityPack;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of {@link ActivityPackDao}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityPackDao_Impl implements ActivityPackDao {
  private final RoomDatabase __db;

  private final SharedSQLiteStatement __preparedStmtOfDeleteActivityPacks;

  public ActivityPackDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The statement is reused across calls rather than rebuilt, so acquire and release must always
    // stay paired.
    this.__preparedStmtOfDeleteActivityPacks = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ActivityPack";
        return _query;
      }
    };
  }

  @Override
  public void deleteActivityPacks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityPacks.acquire();
    try {
      // If the delete throws, setTransactionSuccessful is never reached and endTransaction rolls
      // back, leaving the table untouched.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally so the shared statement goes back to Room even when the
      // delete or the commit throws.
      __preparedStmtOfDeleteActivityPacks.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
