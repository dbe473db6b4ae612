/*
 * Supplies NetworkUtilityInterface by taking a NetworkUtility from its Provider and passing it to
 * NetworkModule.provideNetworkModule. The provider is consulted on every get(), so whether callers
 * share one NetworkUtility depends on scoping outside this class. A null result raises a
 * NullPointerException.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.data.connectivity.NetworkUtility;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkModuleFactory
    implements Factory<NetworkUtilityInterface> {
  private final NetworkModule module;

  /**
   * Held unresolved so NetworkUtility is built only when get() is called, not when the factory is
   * created.
   */
  private final Provider<NetworkUtility> networkUtilityProvider;

  public NetworkModule_ProvideNetworkModuleFactory(
      NetworkModule module, Provider<NetworkUtility> networkUtilityProvider) {
    this.module = module;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public NetworkUtilityInterface get() {
    return Preconditions.checkNotNull(
        module.provideNetworkModule(networkUtilityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideNetworkModuleFactory create(
      NetworkModule module, Provider<NetworkUtility> networkUtilityProvider) {
    return new NetworkModule_ProvideNetworkModuleFactory(module, networkUtilityProvider);
  }

  /**
   * Static form for a caller that already has a NetworkUtility.
   */
  public static NetworkUtilityInterface proxyProvideNetworkModule(
      NetworkModule instance, NetworkUtility networkUtility) {
    return Preconditions.checkNotNull(
        instance.provideNetworkModule(networkUtility),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
