/*
 * Dagger Factory for MainPresenter that takes a DataManager and a NetworkUtilityInterface from
 * their providers. get() builds a new presenter on every call, and the generic view type V is
 * fixed by whoever calls create().
 */
package com.telbetia.streaming.flow.ui.home;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory<V extends MainView> implements Factory<MainPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkUtilityInterface> networkUtilityProvider;

  public MainPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public MainPresenter<V> get() {
    // Both providers are queried on every call, so each presenter receives whatever instances they
    // return at that time.
    return new MainPresenter<V>(dataManagerProvider.get(), networkUtilityProvider.get());
  }

  public static <V extends MainView> MainPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    return new MainPresenter_Factory<V>(dataManagerProvider, networkUtilityProvider);
  }
}
