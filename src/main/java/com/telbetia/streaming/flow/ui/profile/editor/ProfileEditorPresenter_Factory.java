/*
 * Dagger factory that builds a new ProfileEditorPresenter on every get call. It pulls the data
 * manager and network utility from their providers at that moment, so nothing is created until get
 * is called.
 */
package com.telbetia.streaming.flow.ui.profile.editor;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditorPresenter_Factory<V extends ProfileEditorView> implements Factory<ProfileEditorPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkUtilityInterface> networkUtilityProvider;

  public ProfileEditorPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public ProfileEditorPresenter<V> get() {
    // A new presenter each time; any sharing has to come from the scope of whatever component uses
    // this factory.
    return new ProfileEditorPresenter<>(dataManagerProvider.get(), networkUtilityProvider.get());
  }

  /**
   * Static entry point; the caller fixes V, so one factory instance serves one view type.
   */
  public static <V extends ProfileEditorView> ProfileEditorPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    return new ProfileEditorPresenter_Factory<V>(dataManagerProvider, networkUtilityProvider);
  }
}
