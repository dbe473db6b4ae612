/*
 * Builds DevicePresenter instances for injection. Every get takes a DataManager and a
 * NetworkUtilityInterface from its providers, so each call returns a new presenter unless the
 * providers or an enclosing scope reuse instances.
 */
package com.telbetia.streaming.flow.ui.device;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicePresenter_Factory<V extends DeviceListView> implements Factory<DevicePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkUtilityInterface> networkUtilityProvider;

  public DevicePresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public DevicePresenter<V> get() {
    return new DevicePresenter<V>(dataManagerProvider.get(), networkUtilityProvider.get());
  }

  /**
   * Static creator equivalent to the constructor; V is inferred from the call site.
   */
  public static <V extends DeviceListView> DevicePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    return new DevicePresenter_Factory<V>(dataManagerProvider, networkUtilityProvider);
  }
}
