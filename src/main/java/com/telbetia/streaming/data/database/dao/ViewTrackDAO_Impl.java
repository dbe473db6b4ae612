/*
 * Room implementation of ViewTrackDAO over video_view_track. The constructor prepares reusable
 * statements once: two insert adapters that differ only in conflict handling, delete and update
 * adapters keyed by id, and four shared SQL statements. Each write runs in a transaction on the
 * owning database and releases its shared statement in finally, so a failure rolls back and still
 * returns the statement. getAll and findByStatus return Singles that query only when subscribed,
 * while countViewTrack queries on the calling thread. status is written as 1 or 0 and any nonzero
 * value reads back as true.
 */
package com.telbetia.streaming.data.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telbetia.streaming.data.database.entity.ViewTrack;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ViewTrackDAO_Impl implements ViewTrackDAO {
  private final RoomDatabase __db;

  /**
   * INSERT OR ABORT adapter, used by insert, which also needs the new row id.
   */
  private final EntityInsertionAdapter __insertionAdapterOfViewTrack;

  /**
   * INSERT OR REPLACE adapter, used by insertAll; a row with the same id is replaced instead of
   * aborting the statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfViewTrack_1;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfViewTrack;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfViewTrack;

  /**
   * A SharedSQLiteStatement compiles its SQL once and hands the same statement out after each
   * release; acquiring it while in use yields a separate one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateViewTrack;

  private final SharedSQLiteStatement __preparedStmtOfUpdateViewTrackById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByStatus;

  public ViewTrackDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewTrack = new EntityInsertionAdapter<ViewTrack>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns id 0 into NULL so AUTOINCREMENT assigns a key; other ids are inserted
        // as given, and one that already exists aborts. Example: a new ViewTrack with id 0
        // receives the next free id, which insert returns.
        return "INSERT OR ABORT INTO `video_view_track`(`id`,`video_id`,`start_time`,`end_time`,`video_start_time`,`video_end_time`,`active_pack`,`status`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewTrack value) {
        // Parameter positions follow the column list, 1 to 9; nullable text columns bind NULL
        // explicitly because bindString rejects a null value.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVideoId());
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
        if (value.getVideoStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoStartTime());
        }
        if (value.getVideoEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideoEndTime());
        }
        if (value.getActivePack() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivePack());
        }
        final int _tmp;
        // true is stored as 1 and false as 0, the encoding the reads below decode.
        _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getType());
      }
    };
    this.__insertionAdapterOfViewTrack_1 = new EntityInsertionAdapter<ViewTrack>(__db) {
      @Override
      public String createQuery() {
        // Bound exactly like the abort adapter; only the conflict clause differs, so a duplicate
        // id removes the old row and writes this one.
        return "INSERT OR REPLACE INTO `video_view_track`(`id`,`video_id`,`start_time`,`end_time`,`video_start_time`,`video_end_time`,`active_pack`,`status`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewTrack value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVideoId());
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
        if (value.getVideoStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoStartTime());
        }
        if (value.getVideoEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideoEndTime());
        }
        if (value.getActivePack() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivePack());
        }
        final int _tmp;
        _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getType());
      }
    };
    this.__deletionAdapterOfViewTrack = new EntityDeletionOrUpdateAdapter<ViewTrack>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound: the other fields of the passed ViewTrack play no part, and an id
        // with no row deletes nothing.
        return "DELETE FROM `video_view_track` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewTrack value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfViewTrack = new EntityDeletionOrUpdateAdapter<ViewTrack>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE, so the row keeps its id while every other column is
        // overwritten with the object's values.
        return "UPDATE OR ABORT `video_view_track` SET `id` = ?,`video_id` = ?,`start_time` = ?,`end_time` = ?,`video_start_time` = ?,`video_end_time` = ?,`active_pack` = ?,`status` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ViewTrack value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVideoId());
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEndTime());
        }
        if (value.getVideoStartTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVideoStartTime());
        }
        if (value.getVideoEndTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideoEndTime());
        }
        if (value.getActivePack() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActivePack());
        }
        final int _tmp;
        _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.getType());
        // Parameter 10 is the WHERE id; it takes the same getId value as parameter 1.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_view_track";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateViewTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed by video_id, so every tracking row for that video receives the same end values;
        // the by-id statement below narrows this to one row.
        final String _query = "UPDATE video_view_track SET  end_time = ?, video_end_time = ?, status =? WHERE  video_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateViewTrackById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE video_view_track SET end_time = ?, video_end_time = ?, status =? WHERE  id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM video_view_track where status=?";
        return _query;
      }
    };
  }

  @Override
  public long insert(ViewTrack viewTrack) {
    // insertAndReturnId gives SQLite's rowid, equal to id here since id is the INTEGER PRIMARY
    // KEY. On a conflict the insert throws, setTransactionSuccessful is skipped and endTransaction
    // rolls back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfViewTrack.insertAndReturnId(viewTrack);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(ViewTrack viewTrack) {
    __db.beginTransaction();
    try {
      // Uses the replacing adapter and discards the row id, unlike insert.
      __insertionAdapterOfViewTrack_1.insert(viewTrack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(ViewTrack... viewTracks) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per ViewTrack inside this one transaction; ids without
      // a row are skipped, and an empty array commits with no change.
      __updateAdapterOfViewTrack.handleMultiple(viewTracks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ViewTrack viewTrack) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfViewTrack.handle(viewTrack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquired before the transaction and released only after it ends, so no other caller can
    // rebind this statement while it is in use.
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
  public void updateViewTrack(int videoId, String endTime, String videoEndTime, boolean status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateViewTrack.acquire();
    __db.beginTransaction();
    try {
      // Parameters go in SQL order: end_time, video_end_time, status, then video_id for the WHERE
      // clause.
      int _argIndex = 1;
      if (endTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, endTime);
      }
      _argIndex = 2;
      if (videoEndTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, videoEndTime);
      }
      _argIndex = 3;
      final int _tmp;
      _tmp = status ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, videoId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateViewTrack.release(_stmt);
    }
  }

  @Override
  public void updateViewTrackById(long id, String endTime, String videoEndTime, boolean status) {
    // Same binding as updateViewTrack, but keyed by the primary key, so at most one row changes.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateViewTrackById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (endTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, endTime);
      }
      _argIndex = 2;
      if (videoEndTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, videoEndTime);
      }
      _argIndex = 3;
      final int _tmp;
      _tmp = status ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateViewTrackById.release(_stmt);
    }
  }

  @Override
  public void deleteByStatus(boolean status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // Example: deleteByStatus(true) binds 1 and removes every row whose status was stored as
      // true.
      _tmp = status ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByStatus.release(_stmt);
    }
  }

  @Override
  public Single<List<ViewTrack>> getAll() {
    final String _sql = "SELECT * FROM video_view_track";
    // Pooled query sized for zero arguments; it is released in the Callable's finalize rather than
    // after call, so call can run again on a new subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<ViewTrack>>() {
      @Override
      public List<ViewTrack> call() throws Exception {
        // The query runs only when the Single is subscribed, on whatever thread subscribes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_start_time");
          final int _cursorIndexOfVideoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_end_time");
          final int _cursorIndexOfActivePack = CursorUtil.getColumnIndexOrThrow(_cursor, "active_pack");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized from the row count; an empty table gives an empty list rather than an error.
          final List<ViewTrack> _result = new ArrayList<ViewTrack>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ViewTrack _item;
            _item = new ViewTrack();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpVideoStartTime;
            _tmpVideoStartTime = _cursor.getString(_cursorIndexOfVideoStartTime);
            _item.setVideoStartTime(_tmpVideoStartTime);
            final String _tmpVideoEndTime;
            _tmpVideoEndTime = _cursor.getString(_cursorIndexOfVideoEndTime);
            _item.setVideoEndTime(_tmpVideoEndTime);
            final String _tmpActivePack;
            _tmpActivePack = _cursor.getString(_cursorIndexOfActivePack);
            _item.setActivePack(_tmpActivePack);
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            // Any nonzero value reads as true, matching the 1 the adapters write.
            _tmpStatus = _tmp != 0;
            _item.setStatus(_tmpStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ViewTrack>> findByStatus(boolean status) {
    // LIKE compares text forms, so binding 1 or 0 matches rows whose status is stored as exactly
    // that value.
    final String _sql = "SELECT * FROM video_view_track where status LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = status ? 1 : 0;
    // The status is bound when findByStatus is called, not when the Single is subscribed.
    _statement.bindLong(_argIndex, _tmp);
    return Single.fromCallable(new Callable<List<ViewTrack>>() {
      @Override
      public List<ViewTrack> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfVideoStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_start_time");
          final int _cursorIndexOfVideoEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_end_time");
          final int _cursorIndexOfActivePack = CursorUtil.getColumnIndexOrThrow(_cursor, "active_pack");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<ViewTrack> _result = new ArrayList<ViewTrack>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ViewTrack _item;
            _item = new ViewTrack();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpVideoId;
            _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpVideoStartTime;
            _tmpVideoStartTime = _cursor.getString(_cursorIndexOfVideoStartTime);
            _item.setVideoStartTime(_tmpVideoStartTime);
            final String _tmpVideoEndTime;
            _tmpVideoEndTime = _cursor.getString(_cursorIndexOfVideoEndTime);
            _item.setVideoEndTime(_tmpVideoEndTime);
            final String _tmpActivePack;
            _tmpActivePack = _cursor.getString(_cursorIndexOfActivePack);
            _item.setActivePack(_tmpActivePack);
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp != 0;
            _item.setStatus(_tmpStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            _result.add(_item);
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

  @Override
  public int countViewTrack() {
    final String _sql = "SELECT COUNT(*) from video_view_track";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike the Single reads, this queries at once on the calling thread and releases the pooled
    // statement in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) without GROUP BY always yields one row; the 0 branch covers only an empty cursor.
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
