/*
 * Builds ProviderPresenter instances for dependency injection. Each get call creates a new
 * presenter, pulling a DataManager and a NetworkUtilityInterface from their providers at that
 * moment. create only wraps the two providers. The type parameter V only shapes the result type
 * and is not checked at runtime.
 */
package com.telbetia.streaming.flow.ui.home.provider;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderPresenter_Factory<V extends ProviderView>
    implements Factory<ProviderPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkUtilityInterface> networkUtilityProvider;

  public ProviderPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public ProviderPresenter<V> get() {
    // Nothing is cached here, so two get calls return two separate presenters.
    return new ProviderPresenter<>(dataManagerProvider.get(), networkUtilityProvider.get());
  }

  public static <V extends ProviderView> ProviderPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    return new ProviderPresenter_Factory<V>(dataManagerProvider, networkUtilityProvider);
  }
}
