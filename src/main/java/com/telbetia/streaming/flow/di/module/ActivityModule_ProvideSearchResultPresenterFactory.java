/*
 * Wraps ActivityModule.provideSearchResultPresenter as the Factory for
 * SearchResultPresenterInterface<SearchResultView>, taking its SearchResultPresenter argument from
 * presenterProvider. Both the instance get() and the static proxy enforce that the module never
 * hands back null.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.search.SearchResultPresenter;
import com.telbetia.streaming.flow.ui.search.SearchResultPresenterInterface;
import com.telbetia.streaming.flow.ui.search.SearchResultView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchResultPresenterFactory
    implements Factory<SearchResultPresenterInterface<SearchResultView>> {
  private final ActivityModule module;

  /**
   * Source of the presenter passed to the module; it is consulted on every get() and never at
   * construction.
   */
  private final Provider<SearchResultPresenter<SearchResultView>> presenterProvider;

  public ActivityModule_ProvideSearchResultPresenterFactory(
      ActivityModule module,
      Provider<SearchResultPresenter<SearchResultView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * A null from provideSearchResultPresenter surfaces as a NullPointerException with the text
   * below, not as a null dependency.
   */
  @Override
  public SearchResultPresenterInterface<SearchResultView> get() {
    return Preconditions.checkNotNull(
        module.provideSearchResultPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSearchResultPresenterFactory create(
      ActivityModule module,
      Provider<SearchResultPresenter<SearchResultView>> presenterProvider) {
    return new ActivityModule_ProvideSearchResultPresenterFactory(module, presenterProvider);
  }

  /**
   * Uses the caller's presenter in place of the provider.
   */
  public static SearchResultPresenterInterface<SearchResultView> proxyProvideSearchResultPresenter(
      ActivityModule instance, SearchResultPresenter<SearchResultView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSearchResultPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
