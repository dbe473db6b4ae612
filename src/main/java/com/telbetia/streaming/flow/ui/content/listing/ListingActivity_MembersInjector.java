/*
 * Assigns the listing activity's presenter field from a provider. injectMembers fetches one
 * instance per call and delegates to the static injectPresenter, which can also set a given
 * presenter directly. The direct assignment requires the field to be non-private.
 */
package com.telbetia.streaming.flow.ui.content.listing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListingActivity_MembersInjector implements MembersInjector<ListingActivity> {
  private final Provider<ListPresenterInterface<ListingView>> presenterProvider;

  public ListingActivity_MembersInjector(
      Provider<ListPresenterInterface<ListingView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ListingActivity> create(
      Provider<ListPresenterInterface<ListingView>> presenterProvider) {
    return new ListingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ListingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ListingActivity instance, ListPresenterInterface<ListingView> presenter) {
    instance.presenter = presenter;
  }
}
