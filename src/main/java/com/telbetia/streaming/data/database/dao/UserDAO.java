/*
 * Declares the queries and entity operations on the user table that Room implements. findUser
 * returns the row directly, while findByUID wraps the same lookup in an RxJava Single.
 */
package com.telbetia.streaming.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telbetia.streaming.data.database.entity.User;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface UserDAO {

    @Query("SELECT * FROM user")
    List<User> getAll();

    @Query("DELETE FROM user")
    void deleteAll();

    @Query("SELECT COUNT(*) from user")
    int countUsers();

    @Query("SELECT * FROM user where uid LIKE :uid")
    User findUser(String uid);

    @Query("SELECT * FROM user where uid LIKE :uid")
    Single<User> findByUID(String uid);

    @Insert
    void insertAll(User... users);

    /**
     * Returns the number of rows updated, which is 0 when no row has the user's key.
     */
    @Update
    int update(User user);

    @Delete
    void delete(User user);

}
