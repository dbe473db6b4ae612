/*
 * Builds a new SearchResultPresenter on every get call. Its data manager and network utility are
 * taken from their providers at that moment, so the providers decide whether those objects are
 * shared. create is a static entry point that wraps the two providers. V is only a type parameter
 * and does not change what is built.
 */
package com.telbetia.streaming.flow.ui.search;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultPresenter_Factory<V extends SearchResultView> implements Factory<SearchResultPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkUtilityInterface> networkUtilityProvider;

  public SearchResultPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public SearchResultPresenter<V> get() {
    return new SearchResultPresenter<V>(dataManagerProvider.get(), networkUtilityProvider.get());
  }

  public static <V extends SearchResultView> SearchResultPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    return new SearchResultPresenter_Factory<V>(dataManagerProvider, networkUtilityProvider);
  }
}
