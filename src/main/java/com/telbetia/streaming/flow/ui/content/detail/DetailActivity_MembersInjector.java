/*
 * Writes one presenter, drawn from the provider, into the detail activity's package-visible
 * presenter field.
 */
package com.telbetia.streaming.flow.ui.content.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActivity_MembersInjector implements MembersInjector<DetailActivity> {
  private final Provider<DetailPresenterInterface<DetailView>> presenterProvider;

  public DetailActivity_MembersInjector(
      Provider<DetailPresenterInterface<DetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the provider; nothing is drawn until injectMembers runs.
   */
  public static MembersInjector<DetailActivity> create(
      Provider<DetailPresenterInterface<DetailView>> presenterProvider) {
    return new DetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailActivity instance) {
    // One provider call per injection; the result goes straight to injectPresenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      DetailActivity instance, DetailPresenterInterface<DetailView> presenter) {
    // Assigns directly; a later call overwrites the earlier presenter.
    instance.presenter = presenter;
  }
}
