/*
 * Carries out the collections DAO with Room. saveCollectionList pushes each CollectionDetail
 * through one INSERT OR REPLACE adapter inside a single transaction. getCollectionsList returns an
 * RxJava Flowable that reruns the SELECT whenever the CollectionDetail table changes, rebuilding
 * the whole list each time. Story image lists are kept as one text column through
 * ListTypeConverter, and the selected flag as an integer.
 */
package com.application.freadom.controller.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.application.freadom.controller.database.converter.ListTypeConverter;
import com.application.freadom.controller.database.entity.Story.CollectionDetail;
import io.reactivex.rxjava3.core.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link CollectionsDao}: the story collections.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionsDao_Impl implements CollectionsDao {
  private final RoomDatabase __db;

  // Built once. It binds seven columns in the order of its INSERT column list, so the bind
  // positions and that list must change together.
  private final EntityInsertionAdapter<CollectionDetail> __insertionAdapterOfCollectionDetail;

  public CollectionsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollectionDetail = new EntityInsertionAdapter<CollectionDetail>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CollectionDetail` (`collectionId`,`collectionName`,`collectionImage`,`collectionThumbnail`,`storyCount`,`storyImages`,`isSelected`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, @NonNull final CollectionDetail value) {
        // Null strings bind SQL NULL. storyCount is a primitive int and is always bound as a
        // number.
        if (value.getCollectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCollectionId());
        }
        if (value.getCollectionName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCollectionName());
        }
        if (value.getCollectionImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCollectionImage());
        }
        if (value.getCollectionThumbnail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCollectionThumbnail());
        }
        stmt.bindLong(5, value.getStoryCount());
        // Serialises the image list to text; a null from the converter stores NULL.
        final String _tmp_6 = ListTypeConverter.fromArrayList(value.getStoryImages());
        if (_tmp_6 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_6);
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
        final int _tmp_7 = value.isSelected() ? 1 : 0;
        stmt.bindLong(7, _tmp_7);
      }
    };
  }

  @Override
  public void saveCollectionList(final List<CollectionDetail> collectionList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is inserted inside this one transaction, so if any insert throws, none of the
      // list is kept. An empty list writes nothing, and stored rows missing from the list are left
      // in place.
      __insertionAdapterOfCollectionDetail.insert(collectionList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<CollectionDetail>> getCollectionsList() {
    // No ORDER BY, so collections arrive in whatever order SQLite returns.
    final String _sql = "SELECT * FROM CollectionDetail";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching CollectionDetail means any save reruns the query and emits the full list again.
    // false leaves the read outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"CollectionDetail"}, new Callable<List<CollectionDetail>>() {
      @Override
      @Nullable
      public List<CollectionDetail> call() throws Exception {
        // Each run builds a new list from a fresh cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name, so a renamed or missing column throws here instead of
          // reading wrong data.
          final int _cursorIndexOfCollectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionId");
          final int _cursorIndexOfCollectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionName");
          final int _cursorIndexOfCollectionImage = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionImage");
          final int _cursorIndexOfCollectionThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "collectionThumbnail");
          final int _cursorIndexOfStoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "storyCount");
          final int _cursorIndexOfStoryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "storyImages");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // Sized to the row count. An empty table emits an empty list rather than nothing,
          // because the result is never null.
          final List<CollectionDetail> _result = new ArrayList<CollectionDetail>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CollectionDetail _item;
            final String _tmpCollectionId;
            if (_cursor.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null;
            } else {
              _tmpCollectionId = _cursor.getString(_cursorIndexOfCollectionId);
            }
            final String _tmpCollectionName;
            if (_cursor.isNull(_cursorIndexOfCollectionName)) {
              _tmpCollectionName = null;
            } else {
              _tmpCollectionName = _cursor.getString(_cursorIndexOfCollectionName);
            }
            final String _tmpCollectionImage;
            if (_cursor.isNull(_cursorIndexOfCollectionImage)) {
              _tmpCollectionImage = null;
            } else {
              _tmpCollectionImage = _cursor.getString(_cursorIndexOfCollectionImage);
            }
            final String _tmpCollectionThumbnail;
            if (_cursor.isNull(_cursorIndexOfCollectionThumbnail)) {
              _tmpCollectionThumbnail = null;
            } else {
              _tmpCollectionThumbnail = _cursor.getString(_cursorIndexOfCollectionThumbnail);
            }
            final int _tmpStoryCount;
            _tmpStoryCount = _cursor.getInt(_cursorIndexOfStoryCount);
            final String _tmpStoryImages_text;
            if (_cursor.isNull(_cursorIndexOfStoryImages)) {
              _tmpStoryImages_text = null;
            } else {
              _tmpStoryImages_text = _cursor.getString(_cursorIndexOfStoryImages);
            }
            // Converts the text back into the image list; a NULL column passes null to the
            // converter.
            final List<String> _tmpStoryImages = ListTypeConverter.fromString(_tmpStoryImages_text);
            final boolean _tmpIsSelected;
            final int _tmpIsSelected_int;
            _tmpIsSelected_int = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any non-zero value reads as true: a stored 1 gives true and 0 gives false.
            _tmpIsSelected = _tmpIsSelected_int != 0;
            _item = new CollectionDetail();
            _item.setCollectionId(_tmpCollectionId);
            _item.setCollectionName(_tmpCollectionName);
            _item.setCollectionImage(_tmpCollectionImage);
            _item.setCollectionThumbnail(_tmpCollectionThumbnail);
            _item.setStoryCount(_tmpStoryCount);
            _item.setStoryImages(_tmpStoryImages);
            _item.setSelected(_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor closes per run; the pooled query stays for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query returns to Room's pool only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter instances are needed, because ListTypeConverter is used through static calls.
    return Collections.emptyList();
  }
}
