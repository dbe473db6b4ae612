/*
 * Sets VideoPlayerActivity's injected presenter: injectMembers takes a value from the provider and
 * passes it to the static injectPresenter, which writes the field directly. That direct write
 * needs the activity's presenter field to stay non-private and the activity to stay in this
 * package.
 */
package com.telbetia.streaming.flow.ui.player;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<VideoPlayerPresenterInterface<VideoPlayerView>> presenterProvider;

  public VideoPlayerActivity_MembersInjector(
      Provider<VideoPlayerPresenterInterface<VideoPlayerView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<VideoPlayerPresenterInterface<VideoPlayerView>> presenterProvider) {
    return new VideoPlayerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      VideoPlayerActivity instance, VideoPlayerPresenterInterface<VideoPlayerView> presenter) {
    instance.presenter = presenter;
  }
}
