/*
 * Wraps ActivityModule.provideListingPresenter so that ListPresenterInterface<ListingView> can be
 * served from a provider. get() takes a ListPresenter from presenterProvider, returns it through
 * the module method, and throws a NullPointerException on a null result. create() constructs the
 * factory, and the static proxy applies the module call and null check to a presenter passed in.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.content.listing.ListPresenter;
import com.telbetia.streaming.flow.ui.content.listing.ListPresenterInterface;
import com.telbetia.streaming.flow.ui.content.listing.ListingView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideListingPresenterFactory
    implements Factory<ListPresenterInterface<ListingView>> {
  private final ActivityModule module;

  private final Provider<ListPresenter<ListingView>> presenterProvider;

  public ActivityModule_ProvideListingPresenterFactory(
      ActivityModule module, Provider<ListPresenter<ListingView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Holds no instance of its own, so repeated calls depend on presenterProvider for reuse.
   */
  @Override
  public ListPresenterInterface<ListingView> get() {
    return Preconditions.checkNotNull(
        module.provideListingPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideListingPresenterFactory create(
      ActivityModule module, Provider<ListPresenter<ListingView>> presenterProvider) {
    return new ActivityModule_ProvideListingPresenterFactory(module, presenterProvider);
  }

  /**
   * Provider-free path: the caller supplies the ListPresenter, and the same null rule applies.
   */
  public static ListPresenterInterface<ListingView> proxyProvideListingPresenter(
      ActivityModule instance, ListPresenter<ListingView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideListingPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
