/*
 * Room DAO over video_playback: entity insert, delete and update, plus queries keyed by content_id
 * that store or look up a saved position.
 */
package com.telbetia.streaming.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telbetia.streaming.data.database.entity.PlayBack;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface PlayBackDAO {

    @Insert
    void insertAll(PlayBack... users);

    @Delete
    void delete(PlayBack user);

    @Update
    void update(PlayBack... users);

    /**
     * Touches every row with this content_id; when none exists no row changes and nothing is
     * inserted.
     */
    @Query("UPDATE video_playback SET  position = :position WHERE content_id = :contentId")
    void updatePlayBack(int contentId, long position);

    @Query("DELETE FROM video_playback")
    void deleteAll();

    @Query("SELECT * FROM video_playback")
    List<PlayBack> getAll();

    /**
     * LIKE compares content_id in text form, so a plain number matches exactly while % or _ act as
     * wildcards; Single reports an error when no row matches.
     */
    @Query("SELECT * FROM video_playback where content_id LIKE :contentId")
    Single<PlayBack> findByContentId(String contentId);

    @Query("SELECT COUNT(*) from video_playback where content_id LIKE :contentId")
    int countPlayBack(String contentId);
}
