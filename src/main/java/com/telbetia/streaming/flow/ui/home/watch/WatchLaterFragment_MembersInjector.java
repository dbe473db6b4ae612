/*
 * Sets the presenter field of a WatchLaterFragment from a provider of presenter instances.
 * injectMembers fetches a presenter and passes it to injectPresenter, which assigns the
 * package-visible field directly. That direct assignment requires the fragment to stay in this
 * package.
 */
package com.telbetia.streaming.flow.ui.home.watch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatchLaterFragment_MembersInjector
    implements MembersInjector<WatchLaterFragment> {
  private final Provider<WatchLaterPresenterInterface<WatchLaterView>> presenterProvider;

  public WatchLaterFragment_MembersInjector(
      Provider<WatchLaterPresenterInterface<WatchLaterView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WatchLaterFragment> create(
      Provider<WatchLaterPresenterInterface<WatchLaterView>> presenterProvider) {
    return new WatchLaterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WatchLaterFragment instance) {
    // The provider is asked again on every injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WatchLaterFragment instance, WatchLaterPresenterInterface<WatchLaterView> presenter) {
    instance.presenter = presenter;
  }
}
