/*
 * Supplies MainScreenPresenter instances for dependency injection. Each call to get builds a new
 * presenter from the current values of the two providers, so any scoping has to come from whatever
 * wraps this factory.
 */
package com.telbetia.streaming.flow.ui.home.main;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainScreenPresenter_Factory<V extends MainScreenView> implements Factory<MainScreenPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkUtilityInterface> networkUtilityProvider;

  public MainScreenPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public MainScreenPresenter<V> get() {
    // The providers are read on each call, not once when the factory is built.
    return new MainScreenPresenter<V>(dataManagerProvider.get(), networkUtilityProvider.get());
  }

  /**
   * This static form lets the caller fix V without writing the generic constructor call.
   */
  public static <V extends MainScreenView> MainScreenPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    return new MainScreenPresenter_Factory<V>(dataManagerProvider, networkUtilityProvider);
  }
}
