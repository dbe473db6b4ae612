/*
 * Provides WatchLaterPresenterInterface<WatchLaterView>: get() pulls a WatchLaterPresenter from
 * presenterProvider and feeds it to ActivityModule.provideWLPresenter. The module's answer must
 * pass a non-null check on both the instance path and the static proxy path.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.home.watch.WatchLaterPresenter;
import com.telbetia.streaming.flow.ui.home.watch.WatchLaterPresenterInterface;
import com.telbetia.streaming.flow.ui.home.watch.WatchLaterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideWLPresenterFactory
    implements Factory<WatchLaterPresenterInterface<WatchLaterView>> {
  private final ActivityModule module;

  private final Provider<WatchLaterPresenter<WatchLaterView>> presenterProvider;

  public ActivityModule_ProvideWLPresenterFactory(
      ActivityModule module,
      Provider<WatchLaterPresenter<WatchLaterView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Every call repeats the provider lookup, since this factory stores no result. A null from
   * provideWLPresenter throws NullPointerException with the message below.
   */
  @Override
  public WatchLaterPresenterInterface<WatchLaterView> get() {
    return Preconditions.checkNotNull(
        module.provideWLPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideWLPresenterFactory create(
      ActivityModule module,
      Provider<WatchLaterPresenter<WatchLaterView>> presenterProvider) {
    return new ActivityModule_ProvideWLPresenterFactory(module, presenterProvider);
  }

  /**
   * Runs provideWLPresenter on a presenter the caller already has and skips the provider.
   */
  public static WatchLaterPresenterInterface<WatchLaterView> proxyProvideWLPresenter(
      ActivityModule instance, WatchLaterPresenter<WatchLaterView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideWLPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
