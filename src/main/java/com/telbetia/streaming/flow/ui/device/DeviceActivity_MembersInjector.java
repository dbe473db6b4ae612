/*
 * Injects the device screen's presenter. injectMembers takes one instance from the provider per
 * call and passes it to the static injectPresenter, which writes the package-visible field
 * directly. This must run before the activity uses the presenter.
 */
package com.telbetia.streaming.flow.ui.device;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceActivity_MembersInjector implements MembersInjector<DeviceActivity> {
  private final Provider<DevicePresenterInterface<DeviceListView>> presenterProvider;

  public DeviceActivity_MembersInjector(
      Provider<DevicePresenterInterface<DeviceListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceActivity> create(
      Provider<DevicePresenterInterface<DeviceListView>> presenterProvider) {
    return new DeviceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      DeviceActivity instance, DevicePresenterInterface<DeviceListView> presenter) {
    instance.presenter = presenter;
  }
}
