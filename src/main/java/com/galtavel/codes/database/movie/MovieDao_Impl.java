/*
 * Keeps MovieList objects in movie_table as an id next to one text column, which MovieConverter
 * writes from the object's list and parses on read. Three statements are built once in the
 * constructor and reused. insert, update and deleteAll each wrap one of them in a transaction of
 * its own. getMoviesLiveData observes the table and maps only its first row, so callers see one
 * list or null.
 */
package com.galtavel.codes.database.movie;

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

import com.galtavel.codes.model.MovieList;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MovieDao_Impl implements MovieDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MovieList> __insertionAdapterOfMovieList;

  private final EntityDeletionOrUpdateAdapter<MovieList> __updateAdapterOfMovieList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MovieDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovieList = new EntityInsertionAdapter<MovieList>(__db) {
      @Override
      protected String createQuery() {
        // If a row with this id already exists, OR REPLACE swaps it for the new one rather than
        // raising a conflict.
        return "INSERT OR REPLACE INTO `movie_table` (`id`,`movie_list`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MovieList value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = MovieConverter.fromList(value.getMovieList());
        // When the converter returns null, SQL NULL is stored, and jsonList later receives that
        // null on read.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__updateAdapterOfMovieList = new EntityDeletionOrUpdateAdapter<MovieList>(__db) {
      @Override
      protected String createQuery() {
        // Binding the id both to SET and to WHERE keeps each row's key fixed. An id with no row
        // updates nothing and raises no error.
        return "UPDATE OR ABORT `movie_table` SET `id` = ?,`movie_list` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final MovieList value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = MovieConverter.fromList(value.getMovieList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getId());
      }
    };
    // This single DELETE statement is shared across calls, so deleteAll must pair acquire with
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM movie_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MovieList movieList) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is never reached and endTransaction discards
    // the write.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMovieList.insert(movieList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MovieList movieList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMovieList.handle(movieList);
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
      // Returning the statement in the outer finally keeps it reusable even after a failed delete.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<MovieList> getMoviesLiveData() {
    final String _sql = "SELECT * FROM movie_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each insert, update or delete on movie_table through this database triggers call again and
    // posts the fresh value. The false flag means the read runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"movie_table"}, false, new Callable<MovieList>() {
      @Override
      public MovieList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMovieList = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_list");
          final MovieList _result;
          // Only the first row becomes a MovieList; an empty table posts null.
          if(_cursor.moveToFirst()) {
            _result = new MovieList();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMovieList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMovieList);
            }
            _result.setMovieList(MovieConverter.jsonList(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is needed on every rerun, so it is released only once the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // No converter classes are listed as required; the list conversion uses static MovieConverter
  // calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
