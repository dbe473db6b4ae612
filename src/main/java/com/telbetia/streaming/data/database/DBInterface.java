/*
 * Contract for handing out the app's Room FlowDatabase.
 */
package com.telbetia.streaming.data.database;

import com.telbetia.streaming.data.database.dao.FlowDatabase;

public interface DBInterface {
    FlowDatabase getDatabase();
}
