/*
 * Dagger factory that builds a new ProfilePresenter on each get(), taking a DataManager and a
 * NetworkUtilityInterface from their providers at that moment. The type parameter lets one factory
 * serve any ProfileView subtype, and create is a static shortcut to the constructor.
 */
package com.telbetia.streaming.flow.ui.profile.main;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory<V extends ProfileView> implements Factory<ProfilePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkUtilityInterface> networkUtilityProvider;

  public ProfilePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public ProfilePresenter<V> get() {
    // Both providers are asked on every call, so each presenter gets whatever instances those
    // bindings supply at that time.
    return new ProfilePresenter<V>(dataManagerProvider.get(), networkUtilityProvider.get());
  }

  public static <V extends ProfileView> ProfilePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    return new ProfilePresenter_Factory<V>(dataManagerProvider, networkUtilityProvider);
  }
}
