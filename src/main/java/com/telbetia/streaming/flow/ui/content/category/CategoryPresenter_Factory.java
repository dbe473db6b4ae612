/*
 * Builds category presenters for injection: each get() pulls the data manager and the network
 * utility from their providers and constructs a new presenter.
 */
package com.telbetia.streaming.flow.ui.content.category;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenter_Factory<V extends CategoryView> implements Factory<CategoryPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkUtilityInterface> networkUtilityProvider;

  public CategoryPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public CategoryPresenter<V> get() {
    // No caching here, so every call yields a distinct presenter.
    return new CategoryPresenter<V>(dataManagerProvider.get(), networkUtilityProvider.get());
  }

  /**
   * The caller fixes the type parameter V; the providers are stored as given.
   */
  public static <V extends CategoryView> CategoryPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    return new CategoryPresenter_Factory<V>(dataManagerProvider, networkUtilityProvider);
  }
}
