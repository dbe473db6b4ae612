/*
 * Supplies WifiManager by calling NetworkModule.provideWifiManager on the held module. A null
 * return raises a NullPointerException with the message shown instead of reaching the caller.
 */
package com.telbetia.streaming.flow.di.module;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final NetworkModule module;

  public NetworkModule_ProvideWifiManagerFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * No caching here; every call goes back to the module.
   */
  @Override
  public WifiManager get() {
    return Preconditions.checkNotNull(
        module.provideWifiManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideWifiManagerFactory create(NetworkModule module) {
    return new NetworkModule_ProvideWifiManagerFactory(module);
  }

  /**
   * The same check, without building a factory.
   */
  public static WifiManager proxyProvideWifiManager(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWifiManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
