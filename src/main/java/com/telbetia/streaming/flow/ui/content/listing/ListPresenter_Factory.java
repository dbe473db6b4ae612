/*
 * Creates ListPresenter instances for dependency injection. Each get call takes a DataManager and
 * a NetworkUtilityInterface from the held providers and builds a new presenter. Whether instances
 * are shared is therefore decided by the providers, not by this factory.
 */
package com.telbetia.streaming.flow.ui.content.listing;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListPresenter_Factory<V extends ListingView> implements Factory<ListPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkUtilityInterface> networkUtilityProvider;

  public ListPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public ListPresenter<V> get() {
    return new ListPresenter<V>(dataManagerProvider.get(), networkUtilityProvider.get());
  }

  /**
   * Static creator equivalent to the constructor; V is inferred from the call site.
   */
  public static <V extends ListingView> ListPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    return new ListPresenter_Factory<V>(dataManagerProvider, networkUtilityProvider);
  }
}
