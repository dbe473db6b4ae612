/*
 * Adapts ActivityModule.provideDevicePresenter to the Factory interface. get() obtains a
 * DevicePresenter for DeviceListView from the stored provider, runs it through the module, and
 * throws a NullPointerException if the module returns null. create() is a static shortcut for the
 * constructor, and proxyProvideDevicePresenter offers the same module call for a presenter the
 * caller supplies.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.device.DeviceListView;
import com.telbetia.streaming.flow.ui.device.DevicePresenter;
import com.telbetia.streaming.flow.ui.device.DevicePresenterInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDevicePresenterFactory
    implements Factory<DevicePresenterInterface<DeviceListView>> {
  private final ActivityModule module;

  private final Provider<DevicePresenter<DeviceListView>> presenterProvider;

  public ActivityModule_ProvideDevicePresenterFactory(
      ActivityModule module, Provider<DevicePresenter<DeviceListView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * No caching here: two calls give the same presenter only if presenterProvider does.
   */
  @Override
  public DevicePresenterInterface<DeviceListView> get() {
    return Preconditions.checkNotNull(
        module.provideDevicePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideDevicePresenterFactory create(
      ActivityModule module, Provider<DevicePresenter<DeviceListView>> presenterProvider) {
    return new ActivityModule_ProvideDevicePresenterFactory(module, presenterProvider);
  }

  /**
   * Same null check as get(), but the presenter comes from the caller rather than from a provider.
   */
  public static DevicePresenterInterface<DeviceListView> proxyProvideDevicePresenter(
      ActivityModule instance, DevicePresenter<DeviceListView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDevicePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
