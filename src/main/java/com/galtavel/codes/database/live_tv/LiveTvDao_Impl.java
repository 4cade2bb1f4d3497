/*
 * Stores LiveTvList objects in live_tv_table as an id plus one text column that LiveTvConverter
 * builds from the object's list and parses back on read. The constructor prepares three reusable
 * statements over the shared database. insert, update and deleteAll each run one of these
 * statements inside their own transaction. getAllLiveTv returns LiveData that reads the table
 * again after each change, and it maps only the first row, so observers get one list or null.
 */
package com.galtavel.codes.database.live_tv;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveTvDao_Impl implements LiveTvDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LiveTvList> __insertionAdapterOfLiveTvList;

  private final EntityDeletionOrUpdateAdapter<LiveTvList> __updateAdapterOfLiveTvList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LiveTvDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, inserting an id that already exists replaces the old row instead of
    // failing.
    this.__insertionAdapterOfLiveTvList = new EntityInsertionAdapter<LiveTvList>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `live_tv_table` (`id`,`live_tv_list`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final LiveTvList value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = LiveTvConverter.fromList(value.getLiveTvList());
        // A null string from the converter is stored as SQL NULL, and the read path passes it back
        // to jsonList as null.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfLiveTvList = new EntityDeletionOrUpdateAdapter<LiveTvList>(__db) {
      @Override
      protected String createQuery() {
        // The id is bound both as the new value and in WHERE, so a row's key never changes. If no
        // row has this id, nothing is written and no error is raised.
        return "UPDATE OR ABORT `live_tv_table` SET `id` = ?,`live_tv_list` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final LiveTvList value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = LiveTvConverter.fromList(value.getLiveTvList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getId());
      }
    };
    // One compiled DELETE is kept and shared, so each use must take it with acquire and give it
    // back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_tv_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LiveTvList liveTvList) {
    __db.assertNotSuspendingTransaction();
    // The write and setTransactionSuccessful share one transaction, so if the insert throws, the
    // success mark is skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveTvList.insert(liveTvList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LiveTvList liveTvList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLiveTvList.handle(liveTvList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
      // Release sits in the outer finally, so the shared statement is returned even when the
      // delete or the transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<LiveTvList> getAllLiveTv() {
    final String _sql = "SELECT * FROM live_tv_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to live_tv_table through this database reruns call and posts the new result. The
    // false flag keeps the read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"live_tv_table"}, false, new Callable<LiveTvList>() {
      @Override
      public LiveTvList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLiveTvList = CursorUtil.getColumnIndexOrThrow(_cursor, "live_tv_list");
          final LiveTvList _result;
          // An empty table yields null, for example right after deleteAll, so observers must
          // accept a null value.
          if(_cursor.moveToFirst()) {
            _result = new LiveTvList();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLiveTvList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLiveTvList);
            }
            _result.setLiveTvList(LiveTvConverter.jsonList(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused on every rerun of call, so it is released only when this
      // callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty: this DAO reports no required converter classes, because the list conversion goes
  // through static MovieConverter-style calls on LiveTvConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
