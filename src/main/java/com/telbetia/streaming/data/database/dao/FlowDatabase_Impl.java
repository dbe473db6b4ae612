/*
 * Room database behind FlowDatabase. createOpenHelper wires a RoomOpenHelper whose delegate
 * creates, drops and validates the three tables, and the file is then opened through the
 * configured SQLite helper factory. On open Room compares the identity hash stored in
 * room_master_table with the one given here; table creation writes that same hash, so a fresh file
 * passes. onValidateSchema compares each live table with its expected layout and reports the first
 * mismatch. The invalidation tracker watches the same three tables, clearAllTables empties them,
 * and each DAO is created lazily, at most once, under this object's lock.
 */
package com.telbetia.streaming.data.database.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FlowDatabase_Impl extends FlowDatabase {
  // Volatile so the unlocked null check in the accessors sees a fully built DAO published by
  // another thread.
  private volatile UserDAO _userDAO;

  private volatile PlayBackDAO _playBackDAO;

  private volatile ViewTrackDAO _viewTrackDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) pairs with version = 1 on FlowDatabase; the two strings after the delegate are
    // the identity hash and the legacy hash RoomOpenHelper checks against the stored one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must agree with onValidateSchema in name, type, NOT NULL and
        // primary-key position, otherwise validation reports the table as mismatched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT, `name` TEXT, `email` TEXT, `phone` TEXT, `verified` INTEGER, `verified_device` INTEGER, `access_token` TEXT, `mode` TEXT, `default_pack` TEXT, `balance` TEXT, `max_speed` TEXT, `is_bonus_speed` INTEGER, `is_in_group` INTEGER, `is_group_owner` INTEGER, `daily_limit` INTEGER, `throttle` INTEGER, `account_type` TEXT, `is_cpe_owner` INTEGER, `address` TEXT, `out_of_credit` INTEGER, `created_at` TEXT, `updated_at` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_playback` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `content_time` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_view_track` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video_id` INTEGER NOT NULL, `start_time` TEXT, `end_time` TEXT, `video_start_time` TEXT, `video_end_time` TEXT, `active_pack` TEXT, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        // The hash row is keyed 42 and written with INSERT OR REPLACE, so rewriting it overwrites
        // that single row instead of adding one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a1f0c7e25b84d6f9e3c2b7a8d5f4e10')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The tables are gone before the registered callbacks hear of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `video_playback`");
        _db.execSQL("DROP TABLE IF EXISTS `video_view_track`");
        // mCallbacks comes from RoomDatabase and is null when no callback was added to the
        // builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and invalidation tracking started before user onOpen callbacks
        // run, so their own queries are already tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's full-text sync triggers before migrations touch the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 23 equals the user column count. Each Column gives name, declared type, NOT
        // NULL, primary-key position (1 for id, 0 elsewhere), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(23);
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("uid", new TableInfo.Column("uid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("verified_device", new TableInfo.Column("verified_device", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("default_pack", new TableInfo.Column("default_pack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("max_speed", new TableInfo.Column("max_speed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_bonus_speed", new TableInfo.Column("is_bonus_speed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_in_group", new TableInfo.Column("is_in_group", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_group_owner", new TableInfo.Column("is_group_owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("daily_limit", new TableInfo.Column("daily_limit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("throttle", new TableInfo.Column("throttle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("is_cpe_owner", new TableInfo.Column("is_cpe_owner", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("out_of_credit", new TableInfo.Column("out_of_credit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The live table is compared against empty foreign-key and index sets, so it must declare
        // none of these.
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read takes the actual layout from SQLite; a dropped or altered table fails the
        // equals below.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          // Validation stops at the first mismatching table; the message carries both layouts so
          // the differing column is visible straight from the error.
          return new RoomOpenHelper.ValidationResult(false, "user(" + "com.telbetia.streaming.data.database.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoPlayback = new HashMap<String, TableInfo.Column>(4);
        _columnsVideoPlayback.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Every video_playback column is NOT NULL, matching the NOT NULL clauses in
        // createAllTables.
        _columnsVideoPlayback.put("content_id", new TableInfo.Column("content_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayback.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoPlayback.put("content_time", new TableInfo.Column("content_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoVideoPlayback = new TableInfo("video_playback", _columnsVideoPlayback, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingVideoPlayback = TableInfo.read(_db, "video_playback");
        if (! _infoVideoPlayback.equals(_existingVideoPlayback)) {
          return new RoomOpenHelper.ValidationResult(false, "video_playback(" + "com.telbetia.streaming.data.database.entity.PlayBack).\n"
                  + " Expected:\n" + _infoVideoPlayback + "\n"
                  + " Found:\n" + _existingVideoPlayback);
        }
        final HashMap<String, TableInfo.Column> _columnsVideoViewTrack = new HashMap<String, TableInfo.Column>(9);
        _columnsVideoViewTrack.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoViewTrack.put("video_id", new TableInfo.Column("video_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoViewTrack.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoViewTrack.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoViewTrack.put("video_start_time", new TableInfo.Column("video_start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoViewTrack.put("video_end_time", new TableInfo.Column("video_end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoViewTrack.put("active_pack", new TableInfo.Column("active_pack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // status and type are NOT NULL integers; the DAO writes status as 0 or 1.
        _columnsVideoViewTrack.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoViewTrack.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoVideoViewTrack = new TableInfo("video_view_track", _columnsVideoViewTrack, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingVideoViewTrack = TableInfo.read(_db, "video_view_track");
        if (! _infoVideoViewTrack.equals(_existingVideoViewTrack)) {
          return new RoomOpenHelper.ValidationResult(false, "video_view_track(" + "com.telbetia.streaming.data.database.entity.ViewTrack).\n"
                  + " Expected:\n" + _infoVideoViewTrack + "\n"
                  + " Found:\n" + _existingVideoViewTrack);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a1f0c7e25b84d6f9e3c2b7a8d5f4e10", "0d2b4f6a8c1e3a5c7e9b1d3f5a7c9e2b");
    // The database file name and context come from the builder configuration, and its helper
    // factory picks the concrete SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps stay empty and only the three named tables
    // are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","video_playback","video_view_track");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries, since the
    // deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `video_playback`");
      _db.execSQL("DELETE FROM `video_view_track`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends so the deletions are pushed from the WAL into the main
      // file; the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDAO userDAO() {
    // Double-checked locking: once the DAO exists the fast path skips the lock, and the second
    // check inside synchronized stops two threads from each creating one. playBackDAO and
    // viewTrackDAO follow the same pattern.
    if (_userDAO != null) {
      return _userDAO;
    } else {
      synchronized(this) {
        if(_userDAO == null) {
          _userDAO = new UserDAO_Impl(this);
        }
        return _userDAO;
      }
    }
  }

  @Override
  public PlayBackDAO playBackDAO() {
    if (_playBackDAO != null) {
      return _playBackDAO;
    } else {
      synchronized(this) {
        if(_playBackDAO == null) {
          _playBackDAO = new PlayBackDAO_Impl(this);
        }
        return _playBackDAO;
      }
    }
  }

  @Override
  public ViewTrackDAO viewTrackDAO() {
    if (_viewTrackDAO != null) {
      return _viewTrackDAO;
    } else {
      synchronized(this) {
        if(_viewTrackDAO == null) {
          _viewTrackDAO = new ViewTrackDAO_Impl(this);
        }
        return _viewTrackDAO;
      }
    }
  }
}
