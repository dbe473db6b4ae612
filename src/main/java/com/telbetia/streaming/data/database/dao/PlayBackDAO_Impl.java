/*
 * Implements PlayBackDAO on a RoomDatabase for the video_playback table, where each row holds id,
 * content_id, position and content_time. The constructor builds the insert, delete and update
 * adapters and two shared statements once, and every method reuses them. Each write runs inside
 * beginTransaction, setTransactionSuccessful and endTransaction, so a failure part-way rolls the
 * whole call back. Reads map cursor columns by name into PlayBack objects and close the cursor in
 * finally. findByContentId binds its argument at once but runs the query only when the returned
 * Single is subscribed.
 */
package com.telbetia.streaming.data.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telbetia.streaming.data.database.entity.PlayBack;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class PlayBackDAO_Impl implements PlayBackDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPlayBack;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfPlayBack;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPlayBack;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePlayBack;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlayBackDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlayBack = new EntityInsertionAdapter<PlayBack>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in place of an id of 0. OR ABORT makes a conflicting row fail
        // the statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `video_playback`(`id`,`content_id`,`position`,`content_time`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayBack value) {
        // The placeholder indexes 1 to 4 must follow the column order in the INSERT text.
        // Reordering either one without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getContentId());
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getContentTime());
      }
    };
    this.__deletionAdapterOfPlayBack = new EntityDeletionOrUpdateAdapter<PlayBack>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `video_playback` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayBack value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlayBack = new EntityDeletionOrUpdateAdapter<PlayBack>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `video_playback` SET `id` = ?,`content_id` = ?,`position` = ?,`content_time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlayBack value) {
        // The id is bound twice: slot 1 sets the new value and slot 5 is the WHERE key. The row is
        // therefore matched by the entity's own id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getContentId());
        stmt.bindLong(3, value.getPosition());
        stmt.bindLong(4, value.getContentTime());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfUpdatePlayBack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the position of every row whose content_id equals the bound value, not just one
        // row.
        final String _query = "UPDATE video_playback SET  position = ? WHERE content_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_playback";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(PlayBack... users) {
    // Inserts the whole array as one unit. If any row aborts, finally ends the transaction without
    // the success flag, so none of the rows are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPlayBack.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(PlayBack user) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfPlayBack.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PlayBack... users) {
    __db.beginTransaction();
    try {
      __updateAdapterOfPlayBack.handleMultiple(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePlayBack(int contentId, long position) {
    // The shared statement is acquired before the transaction and released after endTransaction,
    // so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePlayBack.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // position fills the first placeholder and contentId the second, matching their order in the
      // UPDATE text.
      _stmt.bindLong(_argIndex, position);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, contentId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePlayBack.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PlayBack> getAll() {
    final String _sql = "SELECT * FROM video_playback";
    // The second argument is the placeholder count, 0 here because the query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up once, before the loop. This throws if a column is missing
      // from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfContentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "content_time");
      // The list is presized to the row count. An empty table returns an empty list, not null.
      final List<PlayBack> _result = new ArrayList<PlayBack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayBack _item;
        _item = new PlayBack();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpContentId;
        _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
        _item.setContentId(_tmpContentId);
        final long _tmpPosition;
        _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
        _item.setPosition(_tmpPosition);
        final int _tmpContentTime;
        _tmpContentTime = _cursor.getInt(_cursorIndexOfContentTime);
        _item.setContentTime(_tmpContentTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<PlayBack> findByContentId(String contentId) {
    final String _sql = "SELECT * FROM video_playback where content_id LIKE ?";
    // The argument is bound here, at call time. The Callable reads the database each time the
    // Single is subscribed, on the subscriber's thread.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null contentId binds SQL NULL, and LIKE against NULL matches no row, so the Single fails
    // as described below.
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    return Single.fromCallable(new Callable<PlayBack>() {
      @Override
      public PlayBack call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_id");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfContentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "content_time");
          final PlayBack _result;
          // Only the first row is read. With LIKE, a pattern such as "1%" can match several rows,
          // and the rest are ignored.
          if(_cursor.moveToFirst()) {
            _result = new PlayBack();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpContentId;
            _tmpContentId = _cursor.getInt(_cursorIndexOfContentId);
            _result.setContentId(_tmpContentId);
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            _result.setPosition(_tmpPosition);
            final int _tmpContentTime;
            _tmpContentTime = _cursor.getInt(_cursorIndexOfContentTime);
            _result.setContentTime(_tmpContentTime);
          } else {
            _result = null;
          }
          if(_result == null) {
            // A Single cannot emit null, so an empty result becomes an EmptyResultSetException
            // error for the subscriber.
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released when the Callable is finalized, not after call(). Each
        // subscription calls call() again and needs the bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public int countPlayBack(String contentId) {
    final String _sql = "SELECT COUNT(*) from video_playback where content_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, so the usual result is 0 from the
      // column. The else branch only guards an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
