/*
 * Supplies ConnectivityManager by calling NetworkModule.provideConnectivityManager on the held
 * module each time get() runs. A null result is turned into a NullPointerException with the
 * message shown, so injection sites never receive null.
 */
package com.telbetia.streaming.flow.di.module;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideConnectivityManagerFactory
    implements Factory<ConnectivityManager> {
  private final NetworkModule module;

  public NetworkModule_ProvideConnectivityManagerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    return Preconditions.checkNotNull(
        module.provideConnectivityManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Interchangeable with the constructor; both just store the module.
   */
  public static NetworkModule_ProvideConnectivityManagerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideConnectivityManagerFactory(module);
  }

  /**
   * Static path for callers holding the module; no Factory instance is needed.
   */
  public static ConnectivityManager proxyProvideConnectivityManager(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConnectivityManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
