/*
 * An empty class that declares no queries or members.
 */
package com.telbetia.streaming.data.database.dao;

public class SearchKeyDAO {

}
