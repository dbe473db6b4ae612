/*
 * Room entity for "video_view_track" that Gson can also serialize: each field has a column name
 * and a JSON key, and the two names match. A row read from the database therefore maps onto the
 * same keys as JSON. Every field carries @Expose, so all of them are kept even when Gson is built
 * to exclude fields without that annotation.
 */
package com.telbetia.streaming.data.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "video_view_track")
public class ViewTrack {
    /**
     * The id is a long, unlike the int id in PlayBack; Room assigns it when it is 0 on insert, and
     * Gson writes it as "id" like any other field.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @Expose
    private long id;

    @ColumnInfo(name = "video_id")
    @SerializedName("video_id")
    @Expose
    private int videoId;

    /**
     * The four time fields are stored and sent as plain strings; nothing here parses or checks
     * their format, so the code that sets them decides it.
     */
    @ColumnInfo(name = "start_time")
    @SerializedName("start_time")
    @Expose
    private String startTime;

    @ColumnInfo(name = "end_time")
    @SerializedName("end_time")
    @Expose
    private String endTime;

    @ColumnInfo(name = "video_start_time")
    @SerializedName("video_start_time")
    @Expose
    private String videoStartTime;

    @ColumnInfo(name = "video_end_time")
    @SerializedName("video_end_time")
    @Expose
    private String videoEndTime;

    @ColumnInfo(name = "active_pack")
    @SerializedName("active_pack")
    @Expose
    private String activePack;

    /**
     * SQLite has no boolean type, so Room stores this column as the integer 0 or 1.
     */
    @ColumnInfo(name = "status")
    @SerializedName("status")
    @Expose
    private boolean status;

    @ColumnInfo(name = "type")
    @SerializedName("type")
    @Expose
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getVideoStartTime() {
        return videoStartTime;
    }

    public void setVideoStartTime(String videoStartTime) {
        this.videoStartTime = videoStartTime;
    }

    public String getVideoEndTime() {
        return videoEndTime;
    }

    public void setVideoEndTime(String videoEndTime) {
        this.videoEndTime = videoEndTime;
    }

    public String getActivePack() {
        return activePack;
    }

    public void setActivePack(String activePack) {
        this.activePack = activePack;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
