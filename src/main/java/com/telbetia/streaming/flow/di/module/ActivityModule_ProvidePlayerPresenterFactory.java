/*
 * Builds the VideoPlayerPresenterInterface<VideoPlayerView> binding: get() fetches a
 * VideoPlayerPresenter from presenterProvider and passes it through
 * ActivityModule.providePlayerPresenter, whose result must not be null. The static proxy runs that
 * same module method on a presenter the caller already holds.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.player.VideoPlayerPresenter;
import com.telbetia.streaming.flow.ui.player.VideoPlayerPresenterInterface;
import com.telbetia.streaming.flow.ui.player.VideoPlayerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePlayerPresenterFactory
    implements Factory<VideoPlayerPresenterInterface<VideoPlayerView>> {
  private final ActivityModule module;

  /**
   * Queried once per get() call; this factory keeps no reference to the presenters it hands out.
   */
  private final Provider<VideoPlayerPresenter<VideoPlayerView>> presenterProvider;

  public ActivityModule_ProvidePlayerPresenterFactory(
      ActivityModule module,
      Provider<VideoPlayerPresenter<VideoPlayerView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * If providePlayerPresenter returns null, Preconditions.checkNotNull throws NullPointerException
   * with the message below, so callers never receive null.
   */
  @Override
  public VideoPlayerPresenterInterface<VideoPlayerView> get() {
    return Preconditions.checkNotNull(
        module.providePlayerPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvidePlayerPresenterFactory create(
      ActivityModule module,
      Provider<VideoPlayerPresenter<VideoPlayerView>> presenterProvider) {
    return new ActivityModule_ProvidePlayerPresenterFactory(module, presenterProvider);
  }

  public static VideoPlayerPresenterInterface<VideoPlayerView> proxyProvidePlayerPresenter(
      ActivityModule instance, VideoPlayerPresenter<VideoPlayerView> presenter) {
    return Preconditions.checkNotNull(
        instance.providePlayerPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
