/*
 * Sets the dataManager field on a Flow instance after it has been built, taking the value from a
 * DataManager provider, as Dagger's MembersInjector contract requires for field injection.
 */
package com.telbetia.streaming.flow;

import com.telbetia.streaming.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Flow_MembersInjector implements MembersInjector<Flow> {
  private final Provider<DataManager> dataManagerProvider;

  public Flow_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<Flow> create(Provider<DataManager> dataManagerProvider) {
    return new Flow_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(Flow instance) {
    // Calls get() on every injection, so the provider's scope decides whether one DataManager is
    // shared.
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(Flow instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
