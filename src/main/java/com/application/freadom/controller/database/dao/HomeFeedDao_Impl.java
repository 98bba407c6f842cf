/*
 * Persists HomeFeed rows, each pairing a homeFeedData string with a dataType label, and reads them
 * back by dataType. A read is either a single blocking query or an RxJava Flowable that queries
 * again whenever the table changes. Writes go through adapters or shared statements built once in
 * the constructor, and each write runs in its own transaction on the calling thread. Rows can be
 * deleted by entity (matched on homeFeedData), by dataType, or all at once. saveList wraps the
 * interface's default body in one transaction, so its steps commit or roll back together.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.application.freadom.controller.database.entity.home.HomeFeed;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeFeedDao_Impl implements HomeFeedDao {
    // The database these statements run against. It also provides the transactions and the
    // table-change tracking that getHomeFeed's Flowable relies on.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<HomeFeed> __insertionAdapterOfHomeFeed;

    private final EntityDeletionOrUpdateAdapter<HomeFeed> __deletionAdapterOfHomeFeed;

    // Each shared statement is compiled once and handed out by acquire. It must be passed back to
    // release after every use so the next call can reuse it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteHomeFeed;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSpecificHomeFeed;

    public HomeFeedDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHomeFeed = new EntityInsertionAdapter<HomeFeed>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes any existing row that clashes on a unique or primary key
                // before inserting, so a save never fails on a duplicate.
                return "INSERT OR REPLACE INTO `HomeFeed` (`homeFeedData`,`dataType`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HomeFeed value) {
                if (value.getHomeFeedData() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getHomeFeedData());
                }
                if (value.getDataType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDataType());
                }
            }
        };
        this.__deletionAdapterOfHomeFeed = new EntityDeletionOrUpdateAdapter<HomeFeed>(__db) {
            @Override
            public String createQuery() {
                // Deletion matches on homeFeedData alone. For example, deleting
                // HomeFeed("x","books") also removes a stored ("x","home") row.
                return "DELETE FROM `HomeFeed` WHERE `homeFeedData` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HomeFeed value) {
                if (value.getHomeFeedData() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getHomeFeedData());
                }
            }
        };
        this.__preparedStmtOfDeleteHomeFeed = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it clears every row in the table.
                final String _query = "DELETE FROM homeFeed";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSpecificHomeFeed = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM homefeed WHERE dataType = ?";
                return _query;
            }
        };
    }

    @Override
    public void saveHomeFeed(final HomeFeed homeFeed) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfHomeFeed.insert(homeFeed);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteHomeFeed(final HomeFeed... homeFeeds) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple binds and runs the delete once for each entity passed. An empty
            // varargs array deletes nothing, and a failure part-way rolls back the deletes already
            // made.
            __deletionAdapterOfHomeFeed.handleMultiple(homeFeeds);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void saveList(final HomeFeed homeFeed) {
        __db.beginTransaction();
        try {
            // The interface's default saveList body receives this DAO and runs its own calls
            // inside this outer transaction, so they all commit at the single
            // setTransactionSuccessful.
            HomeFeedDao.DefaultImpls.saveList(this, homeFeed);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteHomeFeed() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in finally, so it
        // goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHomeFeed.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteHomeFeed.release(_stmt);
        }
    }

    @Override
    public void deleteSpecificHomeFeed(final String data) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpecificHomeFeed.acquire();
        int _argIndex = 1;
        // A null argument is bound as NULL, and "dataType = NULL" is never true.
        // deleteSpecificHomeFeed(null) therefore removes nothing, not even rows whose dataType is
        // null.
        if (data == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, data);
        }
        __db.beginTransaction();
        try {
            // Removes every row with that dataType. For example, three rows labelled "x" all go in
            // this one statement.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSpecificHomeFeed.release(_stmt);
        }
    }

    @Override
    public Flowable<HomeFeed> getHomeFeed(final String data) {
        // The statement is bound once here and reused for every time the Flowable runs the query
        // again.
        final String _sql = "SELECT * FROM homeFeed WHERE dataType = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (data == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, data);
        }
        // The Flowable watches the homeFeed table. After each write to that table, the callable
        // runs again and the new result is delivered. false means each query runs without an
        // enclosing transaction.
        return RxRoom.createFlowable(__db, false, new String[]{"homeFeed"}, new Callable<HomeFeed>() {
            @Override
            public HomeFeed call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfHomeFeedData = CursorUtil.getColumnIndexOrThrow(_cursor, "homeFeedData");
                    final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
                    final HomeFeed _result;
                    // Only the first matching row is read. When several rows share a dataType,
                    // which one comes first is not defined, because the query has no ORDER BY.
                    if (_cursor.moveToFirst()) {
                        final String _tmpHomeFeedData;
                        if (_cursor.isNull(_cursorIndexOfHomeFeedData)) {
                            _tmpHomeFeedData = null;
                        } else {
                            _tmpHomeFeedData = _cursor.getString(_cursorIndexOfHomeFeedData);
                        }
                        final String _tmpDataType;
                        if (_cursor.isNull(_cursorIndexOfDataType)) {
                            _tmpDataType = null;
                        } else {
                            _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
                        }
                        _result = new HomeFeed(_tmpHomeFeedData,_tmpDataType);
                    } else {
                        // null here means no row had that dataType.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run. The bound statement stays open
                    // because the next run needs it.
                    _cursor.close();
                }
            }

            // The statement is released only when this callable is garbage-collected, since every
            // run of the Flowable reuses it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // A single blocking read with the same SQL as getHomeFeed. It runs on the calling thread,
    // which AppDatabase allows to be the main thread.
    @Override
    public HomeFeed getHomeFeedData(final String data) {
        final String _sql = "SELECT * FROM homeFeed WHERE dataType = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (data == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, data);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfHomeFeedData = CursorUtil.getColumnIndexOrThrow(_cursor, "homeFeedData");
            final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
            final HomeFeed _result;
            if (_cursor.moveToFirst()) {
                final String _tmpHomeFeedData;
                if (_cursor.isNull(_cursorIndexOfHomeFeedData)) {
                    _tmpHomeFeedData = null;
                } else {
                    _tmpHomeFeedData = _cursor.getString(_cursorIndexOfHomeFeedData);
                }
                final String _tmpDataType;
                if (_cursor.isNull(_cursorIndexOfDataType)) {
                    _tmpDataType = null;
                } else {
                    _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
                }
                _result = new HomeFeed(_tmpHomeFeedData,_tmpDataType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty because HomeFeed is mapped with plain string columns only, so no converter instance is
    // needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
