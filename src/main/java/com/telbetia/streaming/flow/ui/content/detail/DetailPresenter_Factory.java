/*
 * Dagger factory that builds a DetailPresenter from two providers. The constructor only stores the
 * providers. Each get() resolves both at that moment and creates a new presenter, and create() is
 * the static entry point that wires the providers in.
 */
package com.telbetia.streaming.flow.ui.content.detail;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DetailPresenter_Factory<V extends DetailView> implements Factory<DetailPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkUtilityInterface> networkUtilityProvider;

  public DetailPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public DetailPresenter<V> get() {
    // Each call yields a fresh presenter, which has its own single-thread database executor.
    return new DetailPresenter<V>(dataManagerProvider.get(), networkUtilityProvider.get());
  }

  public static <V extends DetailView> DetailPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    return new DetailPresenter_Factory<V>(dataManagerProvider, networkUtilityProvider);
  }
}
