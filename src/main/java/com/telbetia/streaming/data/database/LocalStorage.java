/*
 * Holds the injected FlowDatabase and returns that same object from getDatabase, so DBInterface
 * callers all share one database.
 */
package com.telbetia.streaming.data.database;

import com.telbetia.streaming.data.database.dao.FlowDatabase;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocalStorage implements DBInterface {

    private FlowDatabase database;

    @Inject
    public LocalStorage(FlowDatabase database) {
        this.database = database;
    }

    @Override
    public FlowDatabase getDatabase() {
        return database;
    }
}
