/*
 * Stores, reads and counts rows of the SQLite `user` table through Room for the UserDAO interface,
 * mapping each column to a User property. The constructor builds four reusable statement holders
 * on the shared RoomDatabase: an insert adapter, a delete-by-id adapter, an update-by-id adapter
 * and a table-wide delete. Each write method runs its statement inside its own transaction, so an
 * exception rolls that call back. The read methods run SELECT queries, look up column positions by
 * name and turn each row back into a User; nullable Boolean columns are stored as 0, 1 or NULL and
 * read back as false, true or null. findByUID defers its query into an RxJava Single, while
 * findUser, getAll and countUsers query at once on the calling thread.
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

import com.telbetia.streaming.data.database.entity.User;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserDAO on top of one RoomDatabase. Every adapter and statement below is built
 * against the database passed to the constructor, so all reads and writes of one instance go to
 * that database.
 */
@SuppressWarnings("unchecked")
public final class UserDAO_Impl implements UserDAO {
    /**
     * The database that every query and transaction in this class runs on; the write methods
     * bracket their statements with its beginTransaction and endTransaction.
     */
    private final RoomDatabase __db;

    /**
     * Supplies and binds the INSERT statement; insertAll passes it the whole varargs array, so one
     * adapter serves every row of a batch.
     */
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

    /**
     * Deletes by matching the id column only; no other field of the User passed in affects which
     * row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

    /**
     * Rewrites every column of the row whose id equals the User's id; update relies on it to
     * report how many rows changed.
     */
    private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

    /**
     * Holds the compiled statement that empties the table; acquire hands it out and release
     * returns it, so deleteAll does not compile the SQL again on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Creates all four statement holders once. Each one takes its SQL only from createQuery and
     * its values only from bind, so the text and the binder of each adapter must agree on the
     * number and order of placeholders.
     */
    public UserDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // The column list and the 23 placeholders are positional: bind must put the value
                // for the n-th listed column into slot n, so adding or reordering a column means
                // changing both together. nullif(?, 0) turns an id of 0 into NULL, so a User whose
                // id was never set is stored with a NULL key, which for an integer primary key
                // makes SQLite choose the next rowid. OR ABORT makes a constraint clash, such as
                // an id already present, fail the statement with an exception instead of replacing
                // the row.
                return "INSERT OR ABORT INTO `user`(`id`,`uid`,`name`,`email`,`phone`,`verified`,`verified_device`,`access_token`,`mode`,`default_pack`,`balance`,`max_speed`,`is_bonus_speed`,`is_in_group`,`is_group_owner`,`daily_limit`,`throttle`,`account_type`,`is_cpe_owner`,`address`,`out_of_credit`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // id is a primitive, so it is bound as a long with no null check; a value of 0
                // here meets the nullif in the SQL and becomes NULL.
                stmt.bindLong(1, value.getId());
                // Each nullable String property follows this shape: null binds SQL NULL and
                // anything else binds the text unchanged. The split is needed because bindString
                // does not accept null.
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEmail());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPhone());
                }
                // A nullable Boolean passes through an Integer: true becomes 1, false becomes 0
                // and null stays null and is bound as NULL. All three states therefore survive a
                // round trip, since the readers map NULL back to null and not to false.
                final Integer _tmp;
                if (value.getVerified() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getVerified() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                final Integer _tmp_1;
                if (value.getVerifyDevice() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getVerifyDevice() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_1);
                }
                if (value.getAccessToken() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAccessToken());
                }
                if (value.getMode() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMode());
                }
                if (value.getDefaultPack() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDefaultPack());
                }
                // The bill property is written into the balance column at position 11; the readers
                // map balance back through setBill, so both sides must change together.
                if (value.getBill() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBill());
                }
                // max speed is stored as text, not as a number, so no numeric conversion happens
                // on write or read.
                if (value.getMaxSpeed() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMaxSpeed());
                }
                final Integer _tmp_2;
                if (value.getBonusSpeed() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getBonusSpeed() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_2);
                }
                final Integer _tmp_3;
                if (value.getInGroup() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getInGroup() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_3);
                }
                final Integer _tmp_4;
                if (value.getGroupOwner() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.getGroupOwner() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_4);
                }
                // The daily limit is the only nullable integer property. A non-null value is
                // unboxed and widened for bindLong, for example 500 binds as 500L, while null
                // binds NULL rather than 0.
                if (value.getDailyLimit() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getDailyLimit());
                }
                final Integer _tmp_5;
                if (value.getThrottle() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.getThrottle() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_5);
                }
                if (value.getAccountType() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAccountType());
                }
                final Integer _tmp_6;
                if (value.getCPEOwner() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.getCPEOwner() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp_6);
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getAddress());
                }
                final Integer _tmp_7;
                if (value.getOutOfCredit() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.getOutOfCredit() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_7);
                }
                // Both timestamps are stored as strings exactly as the User holds them; nothing
                // here parses or formats them.
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getUpdatedAt());
                }
            }
        };
        // Binds only the id into WHERE `id` = ?. If no row has that id the statement removes
        // nothing and raises no error.
        this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `user` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // Uses the same 23 columns in the same order as the insert, plus a 24th slot for
                // the WHERE key. SET `id` = ? writes back the same id that is matched, so the key
                // itself never changes. There is no nullif here, so an id of 0 matches only a row
                // whose id really is 0. OR ABORT turns a constraint clash into an exception.
                return "UPDATE OR ABORT `user` SET `id` = ?,`uid` = ?,`name` = ?,`email` = ?,`phone` = ?,`verified` = ?,`verified_device` = ?,`access_token` = ?,`mode` = ?,`default_pack` = ?,`balance` = ?,`max_speed` = ?,`is_bonus_speed` = ?,`is_in_group` = ?,`is_group_owner` = ?,`daily_limit` = ?,`throttle` = ?,`account_type` = ?,`is_cpe_owner` = ?,`address` = ?,`out_of_credit` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, User value) {
                // Slots 1 to 23 mirror the insert binder line for line, so a column change made in
                // one binder must be repeated in the other.
                stmt.bindLong(1, value.getId());
                if (value.getUid() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUid());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEmail());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPhone());
                }
                final Integer _tmp;
                if (value.getVerified() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getVerified() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                final Integer _tmp_1;
                if (value.getVerifyDevice() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = value.getVerifyDevice() ? 1 : 0;
                }
                if (_tmp_1 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp_1);
                }
                if (value.getAccessToken() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAccessToken());
                }
                if (value.getMode() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMode());
                }
                if (value.getDefaultPack() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getDefaultPack());
                }
                if (value.getBill() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBill());
                }
                if (value.getMaxSpeed() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getMaxSpeed());
                }
                final Integer _tmp_2;
                if (value.getBonusSpeed() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = value.getBonusSpeed() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_2);
                }
                final Integer _tmp_3;
                if (value.getInGroup() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = value.getInGroup() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_3);
                }
                final Integer _tmp_4;
                if (value.getGroupOwner() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = value.getGroupOwner() ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_4);
                }
                if (value.getDailyLimit() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getDailyLimit());
                }
                final Integer _tmp_5;
                if (value.getThrottle() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.getThrottle() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_5);
                }
                if (value.getAccountType() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAccountType());
                }
                final Integer _tmp_6;
                if (value.getCPEOwner() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.getCPEOwner() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindLong(19, _tmp_6);
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getAddress());
                }
                final Integer _tmp_7;
                if (value.getOutOfCredit() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.getOutOfCredit() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, _tmp_7);
                }
                if (value.getCreatedAt() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getCreatedAt());
                }
                if (value.getUpdatedAt() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getUpdatedAt());
                }
                // Slot 24 fills the WHERE clause with the same id used in slot 1, so the update
                // touches only the row whose id equals this User's id.
                stmt.bindLong(24, value.getId());
            }
        };
        // The statement has no parameters, so the single compiled copy can be reused by every
        // deleteAll call without rebinding anything.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of the user table is removed.
                final String _query = "DELETE FROM user";
                return _query;
            }
        };
    }

    /**
     * Inserts all users in one transaction. If any insert throws, for example on a duplicate id
     * under OR ABORT, setTransactionSuccessful is skipped and endTransaction rolls back the rows
     * already added by this call, so a batch of three with a clash in the third leaves none of the
     * three. An empty array opens and commits an empty transaction.
     */
    @Override
    public void insertAll(User... user) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfUser.insert(user);
            // Marking success must come after the insert and before endTransaction; endTransaction
            // commits only when this ran, so an exception from the insert skips it and the batch
            // is discarded.
            __db.setTransactionSuccessful();
        } finally {
            // Sits in finally so the transaction is always closed, even while an exception is on
            // its way to the caller.
            __db.endTransaction();
        }
    }

    /**
     * Removes at most the rows whose id matches the User's id. The number of deleted rows that
     * handle returns is discarded, so the caller cannot tell whether anything matched.
     */
    @Override
    public void delete(User user) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfUser.handle(user);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns how many rows the update changed: 1 when a row with the User's unique id exists and
     * 0 when none does. For example, updating a User with id 7 on an empty table returns 0 without
     * an error.
     */
    @Override
    public int update(User user) {
        __db.beginTransaction();
        try {
            int _total = 0;
            // handle reports the count of changed rows for this one entity; the running total
            // starts at 0 and adds that single result.
            _total +=__updateAdapterOfUser.handle(user);
            __db.setTransactionSuccessful();
            // The return sits inside try, so finally still runs endTransaction first and the
            // change is committed before the caller sees the count.
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The shared statement is acquired before the transaction starts and released only after it
     * ends, so it is never handed to another caller while this delete is still running.
     * executeUpdateDelete returns the number of rows removed, which this method drops.
     */
    @Override
    public void deleteAll() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release sits in finally after endTransaction; without it the shared statement would
            // stay marked as in use, and later acquire calls would compile a fresh statement each
            // time.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * Reads the whole table on the calling thread. With no ORDER BY, the list order is whatever
     * order SQLite returns. An empty table gives an empty list, never null.
     */
    @Override
    public List<User> getAll() {
        final String _sql = "SELECT * FROM user";
        // Takes a pooled query object with zero bind arguments; it has to go back to the pool
        // through release, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            // Column positions are looked up by name once, before the row loop, so the column
            // order of SELECT * does not matter. A missing column makes getColumnIndexOrThrow
            // throw before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
            final int _cursorIndexOfVerifyDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_device");
            final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfDefaultPack = CursorUtil.getColumnIndexOrThrow(_cursor, "default_pack");
            final int _cursorIndexOfBill = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
            final int _cursorIndexOfBonusSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus_speed");
            final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_group");
            final int _cursorIndexOfGroupOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_owner");
            final int _cursorIndexOfDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_limit");
            final int _cursorIndexOfThrottle = CursorUtil.getColumnIndexOrThrow(_cursor, "throttle");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
            final int _cursorIndexOfCPEOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cpe_owner");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfOutOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_credit");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Sized from the cursor's row count so the list does not need to grow while rows are
            // added.
            final List<User> _result = new ArrayList<User>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final User _item;
                _item = new User();
                final int _tmpId;
                // id is read with getInt into a primitive; a NULL id would come back as 0.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUid;
                // getString returns null for a NULL column, so the nullable text properties need
                // no separate isNull check.
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _item.setEmail(_tmpEmail);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _item.setPhone(_tmpPhone);
                final Boolean _tmpVerified;
                final Integer _tmp;
                // isNull is checked first because getInt reads NULL as 0, which would turn a
                // missing flag into false. With the check, NULL maps to null, 0 to false and any
                // other value to true, so a stored 2 reads as true.
                if (_cursor.isNull(_cursorIndexOfVerified)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfVerified);
                }
                if (_tmp == null) {
                    _tmpVerified = null;
                } else {
                    _tmpVerified = _tmp != 0;
                }
                _item.setVerified(_tmpVerified);
                final Boolean _tmpVerifyDevice;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfVerifyDevice)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfVerifyDevice);
                }
                if (_tmp_1 == null) {
                    _tmpVerifyDevice = null;
                } else {
                    _tmpVerifyDevice = _tmp_1 != 0;
                }
                _item.setVerifyDevice(_tmpVerifyDevice);
                final String _tmpAccessToken;
                _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                _item.setAccessToken(_tmpAccessToken);
                final String _tmpMode;
                _tmpMode = _cursor.getString(_cursorIndexOfMode);
                _item.setMode(_tmpMode);
                final String _tmpDefaultPack;
                _tmpDefaultPack = _cursor.getString(_cursorIndexOfDefaultPack);
                _item.setDefaultPack(_tmpDefaultPack);
                final String _tmpBill;
                // The balance column fills the bill property, matching the position-11 binding
                // used by insert and update.
                _tmpBill = _cursor.getString(_cursorIndexOfBill);
                _item.setBill(_tmpBill);
                final String _tmpMaxSpeed;
                _tmpMaxSpeed = _cursor.getString(_cursorIndexOfMaxSpeed);
                _item.setMaxSpeed(_tmpMaxSpeed);
                final Boolean _tmpBonusSpeed;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfBonusSpeed)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfBonusSpeed);
                }
                if (_tmp_2 == null) {
                    _tmpBonusSpeed = null;
                } else {
                    _tmpBonusSpeed = _tmp_2 != 0;
                }
                _item.setBonusSpeed(_tmpBonusSpeed);
                final Boolean _tmpInGroup;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfInGroup)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfInGroup);
                }
                if (_tmp_3 == null) {
                    _tmpInGroup = null;
                } else {
                    _tmpInGroup = _tmp_3 != 0;
                }
                _item.setInGroup(_tmpInGroup);
                final Boolean _tmpGroupOwner;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfGroupOwner)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfGroupOwner);
                }
                if (_tmp_4 == null) {
                    _tmpGroupOwner = null;
                } else {
                    _tmpGroupOwner = _tmp_4 != 0;
                }
                _item.setGroupOwner(_tmpGroupOwner);
                final Integer _tmpDailyLimit;
                // Same NULL guard for the daily limit, so a missing limit stays null instead of
                // reading as 0.
                if (_cursor.isNull(_cursorIndexOfDailyLimit)) {
                    _tmpDailyLimit = null;
                } else {
                    _tmpDailyLimit = _cursor.getInt(_cursorIndexOfDailyLimit);
                }
                _item.setDailyLimit(_tmpDailyLimit);
                final Boolean _tmpThrottle;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfThrottle)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfThrottle);
                }
                if (_tmp_5 == null) {
                    _tmpThrottle = null;
                } else {
                    _tmpThrottle = _tmp_5 != 0;
                }
                _item.setThrottle(_tmpThrottle);
                final String _tmpAccountType;
                _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
                _item.setAccountType(_tmpAccountType);
                final Boolean _tmpCPEOwner;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfCPEOwner)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfCPEOwner);
                }
                if (_tmp_6 == null) {
                    _tmpCPEOwner = null;
                } else {
                    _tmpCPEOwner = _tmp_6 != 0;
                }
                _item.setCPEOwner(_tmpCPEOwner);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _item.setAddress(_tmpAddress);
                final Boolean _tmpOutOfCredit;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfOutOfCredit)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfOutOfCredit);
                }
                if (_tmp_7 == null) {
                    _tmpOutOfCredit = null;
                } else {
                    _tmpOutOfCredit = _tmp_7 != 0;
                }
                _item.setOutOfCredit(_tmpOutOfCredit);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                _item.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                _item.setUpdatedAt(_tmpUpdatedAt);
                // Each row becomes its own new User object; no instance is reused between rows.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query object released in finally, so both are freed
            // even if a column lookup or conversion throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds the argument now but runs the query only when the Single is subscribed, and runs it
     * again on every subscription; the thread it runs on depends on how the caller subscribes.
     * Because the SQL uses LIKE, uid is treated as a pattern: % and _ in it act as wildcards, and
     * by default SQLite compares ASCII letters without regard to case, so "ABC" matches "abc".
     * Only the first matching row is used.
     */
    @Override
    public Single<User> findByUID(final String uid) {
        final String _sql = "SELECT * FROM user where uid LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds NULL; LIKE NULL gives NULL, which matches no row, so the Single
        // then fails with EmptyResultSetException.
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        // fromCallable emits whatever call returns as the success value and delivers any exception
        // thrown inside call as the error.
        return Single.fromCallable(new Callable<User>() {
            @Override
            public User call() throws Exception {
                // Runs the bound statement on each call, so every subscription sees the table as
                // it is at that moment.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
                    final int _cursorIndexOfVerifyDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_device");
                    final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
                    final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
                    final int _cursorIndexOfDefaultPack = CursorUtil.getColumnIndexOrThrow(_cursor, "default_pack");
                    final int _cursorIndexOfBill = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
                    final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
                    final int _cursorIndexOfBonusSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus_speed");
                    final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_group");
                    final int _cursorIndexOfGroupOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_owner");
                    final int _cursorIndexOfDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_limit");
                    final int _cursorIndexOfThrottle = CursorUtil.getColumnIndexOrThrow(_cursor, "throttle");
                    final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
                    final int _cursorIndexOfCPEOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cpe_owner");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfOutOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_credit");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final User _result;
                    // With no row, _result becomes null here and is turned into an error below,
                    // since a Single cannot emit null.
                    if(_cursor.moveToFirst()) {
                        _result = new User();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setId(_tmpId);
                        final String _tmpUid;
                        _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        _result.setUid(_tmpUid);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        _result.setEmail(_tmpEmail);
                        final String _tmpPhone;
                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        _result.setPhone(_tmpPhone);
                        final Boolean _tmpVerified;
                        final Integer _tmp;
                        // Same three-way conversion as in getAll: NULL to null, 0 to false,
                        // anything else to true.
                        if (_cursor.isNull(_cursorIndexOfVerified)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfVerified);
                        }
                        if (_tmp == null) {
                            _tmpVerified = null;
                        } else {
                            _tmpVerified = _tmp != 0;
                        }
                        _result.setVerified(_tmpVerified);
                        final Boolean _tmpVerifyDevice;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfVerifyDevice)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfVerifyDevice);
                        }
                        if (_tmp_1 == null) {
                            _tmpVerifyDevice = null;
                        } else {
                            _tmpVerifyDevice = _tmp_1 != 0;
                        }
                        _result.setVerifyDevice(_tmpVerifyDevice);
                        final String _tmpAccessToken;
                        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                        _result.setAccessToken(_tmpAccessToken);
                        final String _tmpMode;
                        _tmpMode = _cursor.getString(_cursorIndexOfMode);
                        _result.setMode(_tmpMode);
                        final String _tmpDefaultPack;
                        _tmpDefaultPack = _cursor.getString(_cursorIndexOfDefaultPack);
                        _result.setDefaultPack(_tmpDefaultPack);
                        final String _tmpBill;
                        _tmpBill = _cursor.getString(_cursorIndexOfBill);
                        _result.setBill(_tmpBill);
                        final String _tmpMaxSpeed;
                        _tmpMaxSpeed = _cursor.getString(_cursorIndexOfMaxSpeed);
                        _result.setMaxSpeed(_tmpMaxSpeed);
                        final Boolean _tmpBonusSpeed;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfBonusSpeed)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfBonusSpeed);
                        }
                        if (_tmp_2 == null) {
                            _tmpBonusSpeed = null;
                        } else {
                            _tmpBonusSpeed = _tmp_2 != 0;
                        }
                        _result.setBonusSpeed(_tmpBonusSpeed);
                        final Boolean _tmpInGroup;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfInGroup)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfInGroup);
                        }
                        if (_tmp_3 == null) {
                            _tmpInGroup = null;
                        } else {
                            _tmpInGroup = _tmp_3 != 0;
                        }
                        _result.setInGroup(_tmpInGroup);
                        final Boolean _tmpGroupOwner;
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfGroupOwner)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfGroupOwner);
                        }
                        if (_tmp_4 == null) {
                            _tmpGroupOwner = null;
                        } else {
                            _tmpGroupOwner = _tmp_4 != 0;
                        }
                        _result.setGroupOwner(_tmpGroupOwner);
                        final Integer _tmpDailyLimit;
                        // The daily limit keeps NULL as null rather than letting getInt report 0.
                        if (_cursor.isNull(_cursorIndexOfDailyLimit)) {
                            _tmpDailyLimit = null;
                        } else {
                            _tmpDailyLimit = _cursor.getInt(_cursorIndexOfDailyLimit);
                        }
                        _result.setDailyLimit(_tmpDailyLimit);
                        final Boolean _tmpThrottle;
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfThrottle)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfThrottle);
                        }
                        if (_tmp_5 == null) {
                            _tmpThrottle = null;
                        } else {
                            _tmpThrottle = _tmp_5 != 0;
                        }
                        _result.setThrottle(_tmpThrottle);
                        final String _tmpAccountType;
                        _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
                        _result.setAccountType(_tmpAccountType);
                        final Boolean _tmpCPEOwner;
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCPEOwner)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfCPEOwner);
                        }
                        if (_tmp_6 == null) {
                            _tmpCPEOwner = null;
                        } else {
                            _tmpCPEOwner = _tmp_6 != 0;
                        }
                        _result.setCPEOwner(_tmpCPEOwner);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        _result.setAddress(_tmpAddress);
                        final Boolean _tmpOutOfCredit;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfOutOfCredit)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfOutOfCredit);
                        }
                        if (_tmp_7 == null) {
                            _tmpOutOfCredit = null;
                        } else {
                            _tmpOutOfCredit = _tmp_7 != 0;
                        }
                        _result.setOutOfCredit(_tmpOutOfCredit);
                        final String _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                        _result.setCreatedAt(_tmpCreatedAt);
                        final String _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                        _result.setUpdatedAt(_tmpUpdatedAt);
                    } else {
                        _result = null;
                    }
                    // An empty result becomes an EmptyResultSetException carrying the SQL text, so
                    // subscribers get an error rather than a null user.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the bound statement is kept so that a
                    // later subscription can run the same query again.
                    _cursor.close();
                }
            }

            // The pooled statement is released only when this callable is garbage-collected,
            // because it must stay bound for as long as the Single may still be subscribed.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same LIKE lookup as findByUID, but run at once on the calling thread and returning null when
     * nothing matches instead of signalling an error. Wildcards and case-insensitive ASCII
     * matching apply here too, and only the first matching row is returned.
     */
    @Override
    public User findUser(String username) {
        final String _sql = "SELECT * FROM user where uid LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null username binds NULL, which no row matches under LIKE, so the method then returns
        // null.
        if (username == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, username);
        }
        // The query runs immediately, unlike findByUID, so the calling thread blocks until SQLite
        // answers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
            final int _cursorIndexOfVerifyDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_device");
            final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
            final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
            final int _cursorIndexOfDefaultPack = CursorUtil.getColumnIndexOrThrow(_cursor, "default_pack");
            final int _cursorIndexOfBill = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
            final int _cursorIndexOfMaxSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "max_speed");
            final int _cursorIndexOfBonusSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus_speed");
            final int _cursorIndexOfInGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_in_group");
            final int _cursorIndexOfGroupOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_owner");
            final int _cursorIndexOfDailyLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_limit");
            final int _cursorIndexOfThrottle = CursorUtil.getColumnIndexOrThrow(_cursor, "throttle");
            final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
            final int _cursorIndexOfCPEOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "is_cpe_owner");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfOutOfCredit = CursorUtil.getColumnIndexOrThrow(_cursor, "out_of_credit");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final User _result;
            // Only the first row is read; any further matches are ignored.
            if(_cursor.moveToFirst()) {
                _result = new User();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpUid;
                _tmpUid = _cursor.getString(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _result.setName(_tmpName);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _result.setEmail(_tmpEmail);
                final String _tmpPhone;
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                _result.setPhone(_tmpPhone);
                final Boolean _tmpVerified;
                final Integer _tmp;
                // NULL is checked before getInt so a missing flag stays null instead of becoming
                // false.
                if (_cursor.isNull(_cursorIndexOfVerified)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfVerified);
                }
                if (_tmp == null) {
                    _tmpVerified = null;
                } else {
                    _tmpVerified = _tmp != 0;
                }
                _result.setVerified(_tmpVerified);
                final Boolean _tmpVerifyDevice;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfVerifyDevice)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfVerifyDevice);
                }
                if (_tmp_1 == null) {
                    _tmpVerifyDevice = null;
                } else {
                    _tmpVerifyDevice = _tmp_1 != 0;
                }
                _result.setVerifyDevice(_tmpVerifyDevice);
                final String _tmpAccessToken;
                _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
                _result.setAccessToken(_tmpAccessToken);
                final String _tmpMode;
                _tmpMode = _cursor.getString(_cursorIndexOfMode);
                _result.setMode(_tmpMode);
                final String _tmpDefaultPack;
                _tmpDefaultPack = _cursor.getString(_cursorIndexOfDefaultPack);
                _result.setDefaultPack(_tmpDefaultPack);
                final String _tmpBill;
                _tmpBill = _cursor.getString(_cursorIndexOfBill);
                _result.setBill(_tmpBill);
                final String _tmpMaxSpeed;
                _tmpMaxSpeed = _cursor.getString(_cursorIndexOfMaxSpeed);
                _result.setMaxSpeed(_tmpMaxSpeed);
                final Boolean _tmpBonusSpeed;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfBonusSpeed)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfBonusSpeed);
                }
                if (_tmp_2 == null) {
                    _tmpBonusSpeed = null;
                } else {
                    _tmpBonusSpeed = _tmp_2 != 0;
                }
                _result.setBonusSpeed(_tmpBonusSpeed);
                final Boolean _tmpInGroup;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfInGroup)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfInGroup);
                }
                if (_tmp_3 == null) {
                    _tmpInGroup = null;
                } else {
                    _tmpInGroup = _tmp_3 != 0;
                }
                _result.setInGroup(_tmpInGroup);
                final Boolean _tmpGroupOwner;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfGroupOwner)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfGroupOwner);
                }
                if (_tmp_4 == null) {
                    _tmpGroupOwner = null;
                } else {
                    _tmpGroupOwner = _tmp_4 != 0;
                }
                _result.setGroupOwner(_tmpGroupOwner);
                // The daily limit keeps the NULL-to-null rule, so callers can tell a missing limit
                // from a limit of 0.
                final Integer _tmpDailyLimit;
                if (_cursor.isNull(_cursorIndexOfDailyLimit)) {
                    _tmpDailyLimit = null;
                } else {
                    _tmpDailyLimit = _cursor.getInt(_cursorIndexOfDailyLimit);
                }
                _result.setDailyLimit(_tmpDailyLimit);
                final Boolean _tmpThrottle;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfThrottle)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfThrottle);
                }
                if (_tmp_5 == null) {
                    _tmpThrottle = null;
                } else {
                    _tmpThrottle = _tmp_5 != 0;
                }
                _result.setThrottle(_tmpThrottle);
                final String _tmpAccountType;
                _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
                _result.setAccountType(_tmpAccountType);
                final Boolean _tmpCPEOwner;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfCPEOwner)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfCPEOwner);
                }
                if (_tmp_6 == null) {
                    _tmpCPEOwner = null;
                } else {
                    _tmpCPEOwner = _tmp_6 != 0;
                }
                _result.setCPEOwner(_tmpCPEOwner);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                _result.setAddress(_tmpAddress);
                final Boolean _tmpOutOfCredit;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfOutOfCredit)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfOutOfCredit);
                }
                if (_tmp_7 == null) {
                    _tmpOutOfCredit = null;
                } else {
                    _tmpOutOfCredit = _tmp_7 != 0;
                }
                _result.setOutOfCredit(_tmpOutOfCredit);
                final String _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
                _result.setCreatedAt(_tmpCreatedAt);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
                _result.setUpdatedAt(_tmpUpdatedAt);
            } else {
                _result = null;
            }
            // A null result means no row matched; callers must check for it before use.
            return _result;
        } finally {
            // Both the cursor and the pooled query are freed in finally, whether or not a row was
            // found.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts every row on the calling thread. COUNT(*) always gives exactly one row, so an empty
     * table yields 0 through getInt; the fallback below only covers a cursor with no rows at all.
     */
    @Override
    public int countUsers() {
        final String _sql = "SELECT COUNT(*) from user";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
            final int _result;
            if(_cursor.moveToFirst()) {
                // Column 0 is the only column the count query returns.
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
