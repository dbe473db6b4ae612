/*
 * Fills the activity's presenter field from a Provider. create and the constructor only store that
 * provider. injectMembers asks the provider for a presenter on each call and passes it to
 * injectPresenter, which writes the field directly, so the field must not be private.
 */
package com.telbetia.streaming.flow.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<SearchResultPresenterInterface<SearchResultView>> presenterProvider;

  public SearchResultActivity_MembersInjector(
      Provider<SearchResultPresenterInterface<SearchResultView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchResultActivity> create(
      Provider<SearchResultPresenterInterface<SearchResultView>> presenterProvider) {
    return new SearchResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SearchResultActivity instance,
      SearchResultPresenterInterface<SearchResultView> presenter) {
    instance.presenter = presenter;
  }
}
