/*
 * Room database declaration for the user, playback and view-tracking tables, with one DAO accessor
 * per table; FlowDatabase_Impl supplies the bodies.
 */
package com.telbetia.streaming.data.database.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.telbetia.streaming.data.database.entity.PlayBack;
import com.telbetia.streaming.data.database.entity.User;
import com.telbetia.streaming.data.database.entity.ViewTrack;

/**
 * Version 1 with no exported schema: changing an entity needs a version bump and a migration, or
 * opening fails the schema check.
 */
@Database(entities = {User.class, PlayBack.class, ViewTrack.class}, version = 1, exportSchema = false)
public abstract class FlowDatabase extends RoomDatabase {

    public abstract UserDAO userDAO();

    public abstract PlayBackDAO playBackDAO();

    public abstract ViewTrackDAO viewTrackDAO();
}
