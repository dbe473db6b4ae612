/*
 * Dagger factory that builds a NetworkUtility from a ConnectivityManager provider and a
 * WifiManager provider.
 */
package com.telbetia.streaming.data.connectivity;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkUtility_Factory implements Factory<NetworkUtility> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  public NetworkUtility_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WifiManager> wifiManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public NetworkUtility get() {
    // get does no caching: every call asks both providers again and constructs a new
    // NetworkUtility.
    return new NetworkUtility(connectivityManagerProvider.get(), wifiManagerProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is requested from them until get runs.
   */
  public static NetworkUtility_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<WifiManager> wifiManagerProvider) {
    return new NetworkUtility_Factory(connectivityManagerProvider, wifiManagerProvider);
  }
}
