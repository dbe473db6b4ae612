/*
 * Builds FlowDataManager instances for Dagger by taking one value from each of three providers
 * when get() is called. The static create method only stores the providers, and nothing is
 * resolved until get() runs. Each get() call constructs a new manager from whatever the providers
 * return at that moment.
 */
package com.telbetia.streaming.data;

import com.telbetia.streaming.data.database.DBInterface;
import com.telbetia.streaming.data.network.APIInterface;
import com.telbetia.streaming.data.preference.Preference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowDataManager_Factory implements Factory<FlowDataManager> {
  private final Provider<DBInterface> dbHelperProvider;

  private final Provider<APIInterface> apiHelperProvider;

  private final Provider<Preference> preferenceHelperProvider;

  public FlowDataManager_Factory(
      Provider<DBInterface> dbHelperProvider,
      Provider<APIInterface> apiHelperProvider,
      Provider<Preference> preferenceHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public FlowDataManager get() {
    // The argument order must match the FlowDataManager constructor: database, then API, then
    // preferences.
    return new FlowDataManager(dbHelperProvider.get(), apiHelperProvider.get(), preferenceHelperProvider.get());
  }

  public static FlowDataManager_Factory create(Provider<DBInterface> dbHelperProvider,
      Provider<APIInterface> apiHelperProvider, Provider<Preference> preferenceHelperProvider) {
    return new FlowDataManager_Factory(dbHelperProvider, apiHelperProvider, preferenceHelperProvider);
  }
}
