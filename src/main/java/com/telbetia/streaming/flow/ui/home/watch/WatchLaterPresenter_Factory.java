/*
 * Builds WatchLaterPresenter instances for dependency injection. Each get call creates a new
 * presenter, pulling a DataManager and a NetworkUtilityInterface from their providers at that
 * moment. create only wraps the two providers. V only shapes the result type.
 */
package com.telbetia.streaming.flow.ui.home.watch;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchLaterPresenter_Factory<V extends WatchLaterView>
    implements Factory<WatchLaterPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkUtilityInterface> networkUtilityProvider;

  public WatchLaterPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public WatchLaterPresenter<V> get() {
    // Nothing is cached here, so each call yields a separate presenter with its own user value
    // read at construction.
    return new WatchLaterPresenter<>(dataManagerProvider.get(), networkUtilityProvider.get());
  }

  public static <V extends WatchLaterView> WatchLaterPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    return new WatchLaterPresenter_Factory<V>(dataManagerProvider, networkUtilityProvider);
  }
}
