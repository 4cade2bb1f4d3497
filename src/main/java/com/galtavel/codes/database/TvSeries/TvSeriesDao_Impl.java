/*
 * Implements the DAO against Room's movie_table, storing each MovieList as a row whose list is
 * serialized into one text column by MovieConverter. The constructor builds three reusable
 * statements on the shared RoomDatabase: an insert-or-replace, an update keyed by id and a
 * delete-all. Each write method runs its statement inside a transaction. Reads go through an
 * observable query that reruns whenever the invalidation tracker reports a change to movie_table,
 * and it yields only the first row or null.
 */
package com.galtavel.codes.database.TvSeries;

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

import com.galtavel.codes.database.movie.MovieConverter;
import com.galtavel.codes.model.MovieList;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TvSeriesDao_Impl implements TvSeriesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MovieList> __insertionAdapterOfMovieList;

  private final EntityDeletionOrUpdateAdapter<MovieList> __updateAdapterOfMovieList;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TvSeriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovieList = new EntityInsertionAdapter<MovieList>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, inserting a row whose id already exists overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `movie_table` (`id`,`movie_list`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MovieList value) {
        stmt.bindLong(1, value.getId());
        // The whole list goes into one string column. A null result from the converter is bound as
        // SQL NULL, because bindString rejects null.
        final String _tmp = MovieConverter.fromList(value.getMovieList());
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
        // OR ABORT makes a constraint failure abort the statement. A MovieList whose id matches no
        // row changes nothing.
        return "UPDATE OR ABORT `movie_table` SET `id` = ?,`movie_list` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MovieList value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = MovieConverter.fromList(value.getMovieList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The third placeholder is the WHERE id, so the row is matched by the same id it is set
        // to.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM movie_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final MovieList tvSeriesList) {
    // Room forbids this blocking call inside a suspending transaction, and the assertion throws
    // there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMovieList.insert(tvSeriesList);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MovieList movie) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMovieList.handle(movie);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired here and released in the outer finally, even on failure, so
    // later calls can reuse it.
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
  public LiveData<MovieList> getTvSeriesLiveData() {
    final String _sql = "SELECT * FROM movie_table";
    // The query takes zero bind arguments. It is released only when the callable below is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument marks the query as non-transactional. The callable reruns on Room's query
    // executor each time movie_table changes while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"movie_table"}, false, new Callable<MovieList>() {
      @Override
      public MovieList call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMovieList = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_list");
          final MovieList _result;
          // Only the first row is read. With no rows, the LiveData emits null.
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
            // A NULL column reaches MovieConverter.jsonList as null.
            _result.setMovieList(MovieConverter.jsonList(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because this DAO declares no required type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
