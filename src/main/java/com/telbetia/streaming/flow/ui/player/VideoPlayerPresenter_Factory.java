/*
 * Builds a new VideoPlayerPresenter on each get call from a DataManager and a
 * NetworkUtilityInterface taken from the two providers it holds; the static create only forwards
 * to the constructor and keeps the view type parameter.
 */
package com.telbetia.streaming.flow.ui.player;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerPresenter_Factory<V extends VideoPlayerView> implements Factory<VideoPlayerPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<NetworkUtilityInterface> networkUtilityProvider;

  public VideoPlayerPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  @Override
  public VideoPlayerPresenter<V> get() {
    // The providers are asked again on each call; only their scoping decides whether presenters
    // share those two dependencies.
    return new VideoPlayerPresenter<V>(dataManagerProvider.get(), networkUtilityProvider.get());
  }

  public static <V extends VideoPlayerView> VideoPlayerPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<NetworkUtilityInterface> networkUtilityProvider) {
    return new VideoPlayerPresenter_Factory<V>(dataManagerProvider, networkUtilityProvider);
  }
}
