/*
 * Sets the presenter field of a ProviderFragment from a provider of presenter instances.
 * injectMembers asks the provider for a presenter and hands it to injectPresenter, which writes
 * the package-visible field directly. That direct write only works because the fragment lives in
 * this same package.
 */
package com.telbetia.streaming.flow.ui.home.provider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderFragment_MembersInjector implements MembersInjector<ProviderFragment> {
  private final Provider<ProviderPresenterInterface<ProviderView>> presenterProvider;

  public ProviderFragment_MembersInjector(
      Provider<ProviderPresenterInterface<ProviderView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProviderFragment> create(
      Provider<ProviderPresenterInterface<ProviderView>> presenterProvider) {
    return new ProviderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProviderFragment instance) {
    // A new request to the provider is made on every injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ProviderFragment instance, ProviderPresenterInterface<ProviderView> presenter) {
    instance.presenter = presenter;
  }
}
