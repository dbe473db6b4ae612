/*
 * Room entity for the "video_playback" table: Room builds and reads each row through the public
 * setters and getters, and every column name is fixed by its annotation, not by the field name.
 */
package com.telbetia.streaming.data.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "video_playback")
public class PlayBack {
    /**
     * Left at 0 on insert, the id is assigned by Room through autoGenerate; keep the stored id
     * when updating an existing row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "content_id")
    private int contentId;

    @ColumnInfo(name = "position")
    private long position;

    @ColumnInfo(name = "content_time")
    private int contentTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public int getContentTime() {
        return contentTime;
    }

    public void setContentTime(int contentTime) {
        this.contentTime = contentTime;
    }
}
