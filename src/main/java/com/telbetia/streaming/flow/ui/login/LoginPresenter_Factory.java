/*
 * Builds a new LoginPresenter on each get call from a DataManager and a NetworkUtilityInterface
 * drawn from the two providers given at construction; create only forwards to the constructor and
 * keeps the view type parameter.
 */
package com.telbetia.streaming.flow.ui.login;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends LoginView> implements Factory<LoginPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkUtilityInterface> networkUtilityProvider;

  public LoginPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public LoginPresenter<V> get() {
    // Both providers are asked again on every call, so whether presenters share those dependencies
    // depends on how the providers are scoped.
    return new LoginPresenter<V>(dataManagerProvider.get(), networkUtilityProvider.get());
  }

  public static <V extends LoginView> LoginPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    return new LoginPresenter_Factory<V>(dataManagerProvider, networkUtilityProvider);
  }
}
