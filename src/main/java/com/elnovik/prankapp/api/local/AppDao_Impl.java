/*
 * Room data access for DataApp rows: writes a list with insert-or-replace inside one transaction
 * and reads the whole table back as DataApp objects. The constructor builds one insertion adapter
 * that insert reuses for every row. Its bind step maps five getters to five statement
 * placeholders. getAll resolves column positions by name, then rebuilds each row through the
 * DataApp constructor. A null field is stored as SQL NULL and read back as null.
 */
package com.elnovik.prankapp.api.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnovik.prankapp.model.DataApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppDao_Impl implements AppDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataApp> __insertionAdapterOfDataApp;

  public AppDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // bind fills placeholders 1 to 5 in the same order as the column list in createQuery;
    // reordering one without the other would store values in the wrong columns.
    this.__insertionAdapterOfDataApp = new EntityInsertionAdapter<DataApp>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement statement, final DataApp entity) {
        // Each field is checked so a missing value is bound as SQL NULL rather than passed to
        // bindString; name is declared NOT NULL with no default in the DataApp table, so a null
        // name makes the statement fail.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImageUrl());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVideoUrl());
        }
        if (entity.getImageLocal() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImageLocal());
        }
        if (entity.getVideoLocal() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getVideoLocal());
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE resolves primary key clashes on name: inserting items "A" then "A" again
        // leaves one row holding the second item's values.
        return "INSERT OR REPLACE INTO `DataApp` (`name`,`imageUrl`,`videoUrl`,`imageLocal`,`videoLocal`) VALUES (?,?,?,?,?)";
      }
    };
  }

  @Override
  public void insert(final List<DataApp> list) {
    __db.assertNotSuspendingTransaction();
    // All rows share one transaction: if any row throws, setTransactionSuccessful is skipped and
    // endTransaction rolls the whole list back; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataApp.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DataApp> getAll() {
    final String _sql = "SELECT * FROM DataApp";
    // The query has no placeholders, hence zero arguments; the statement is released in the
    // finally block once reading ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by column name once, before the loop, so the order of SELECT *
      // does not matter; an absent column throws here.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "videoUrl");
      final int _cursorIndexOfImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocal");
      final int _cursorIndexOfVideoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLocal");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<DataApp> _result = new ArrayList<DataApp>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DataApp _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImageUrl;
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null;
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        final String _tmpVideoUrl;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideoUrl = null;
        } else {
          _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpImageLocal;
        if (_cursor.isNull(_cursorIndexOfImageLocal)) {
          _tmpImageLocal = null;
        } else {
          _tmpImageLocal = _cursor.getString(_cursorIndexOfImageLocal);
        }
        final String _tmpVideoLocal;
        if (_cursor.isNull(_cursorIndexOfVideoLocal)) {
          _tmpVideoLocal = null;
        } else {
          _tmpVideoLocal = _cursor.getString(_cursorIndexOfVideoLocal);
        }
        // Argument order must match the DataApp constructor, since all five values are Strings and
        // a swap would still compile.
        _item = new DataApp(_tmpName,_tmpImageUrl,_tmpVideoUrl,_tmpImageLocal,_tmpVideoLocal);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters; AppDatabase_Impl registers this empty list for
   * AppDao.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
