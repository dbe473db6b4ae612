/*
 * Dagger factory for LocalStorage: each get call fetches a FlowDatabase from the provider and
 * wraps it in a new LocalStorage.
 */
package com.telbetia.streaming.data.database;

import com.telbetia.streaming.data.database.dao.FlowDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStorage_Factory implements Factory<LocalStorage> {
  private final Provider<FlowDatabase> databaseProvider;

  public LocalStorage_Factory(Provider<FlowDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalStorage get() {
    return new LocalStorage(databaseProvider.get());
  }

  /**
   * Stores the provider only; the database is requested later, in get.
   */
  public static LocalStorage_Factory create(Provider<FlowDatabase> databaseProvider) {
    return new LocalStorage_Factory(databaseProvider);
  }
}
