/*
 * Builds a new WelcomePresenter on each get call from a DataManager and a NetworkUtilityInterface
 * taken from its two providers; the static create only forwards to the constructor and keeps the
 * view type parameter.
 */
package com.telbetia.streaming.flow.ui.welcome;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory<V extends WelcomeView> implements Factory<WelcomePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkUtilityInterface> networkUtilityProvider;

  public WelcomePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public WelcomePresenter<V> get() {
    // Both providers are asked again on every call, so whether those dependencies are shared
    // depends on the providers' scoping.
    return new WelcomePresenter<V>(dataManagerProvider.get(), networkUtilityProvider.get());
  }

  public static <V extends WelcomeView> WelcomePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    return new WelcomePresenter_Factory<V>(dataManagerProvider, networkUtilityProvider);
  }
}
