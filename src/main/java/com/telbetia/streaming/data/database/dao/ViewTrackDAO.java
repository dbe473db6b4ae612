/*
 * Declares the Room queries and entity operations for the video_view_track table, returning RxJava
 * Singles for the list reads. Rows can be closed out by setting their end times and status, then
 * filtered or removed by that status.
 */
package com.telbetia.streaming.data.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telbetia.streaming.data.database.entity.ViewTrack;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface ViewTrackDAO {

    @Query("SELECT * FROM video_view_track")
    Single<List<ViewTrack>> getAll();

    @Query("DELETE FROM video_view_track")
    void deleteAll();

    @Query("SELECT COUNT(*) from video_view_track")
    int countViewTrack();

    @Query("SELECT * FROM video_view_track where status LIKE :status")
    Single<List<ViewTrack>> findByStatus(boolean status);

    /**
     * Returns the row id assigned to the inserted row.
     */
    @Insert
    long insert(ViewTrack viewTrack);

    /**
     * With REPLACE, a conflicting existing row is removed and this one is inserted in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(ViewTrack viewTrack);

    @Update
    void update(ViewTrack... viewTracks);

    @Delete
    void delete(ViewTrack viewTrack);

    /**
     * Updates every row with the given video_id. updateViewTrackById below changes only the row
     * with one id.
     */
    @Query("UPDATE video_view_track SET  end_time = :endTime, video_end_time = :videoEndTime, status =:status WHERE  video_id = :videoId")
    void updateViewTrack(int videoId, String endTime, String videoEndTime, boolean status);

    @Query("UPDATE video_view_track SET end_time = :endTime, video_end_time = :videoEndTime, status =:status WHERE  id = :id")
    void updateViewTrackById(long id, String endTime, String videoEndTime, boolean status);


    @Query("DELETE FROM video_view_track where status=:status")
    void deleteByStatus(boolean status);
}
