/*
 * Sets WelcomeActivity's injected presenter: injectMembers takes a value from the provider and
 * hands it to the static injectPresenter, which writes the field directly, so the field must stay
 * non-private and the activity must stay in this package.
 */
package com.telbetia.streaming.flow.ui.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<WelcomePresenterInterface<WelcomeView>> presenterProvider;

  public WelcomeActivity_MembersInjector(
      Provider<WelcomePresenterInterface<WelcomeView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<WelcomePresenterInterface<WelcomeView>> presenterProvider) {
    return new WelcomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WelcomeActivity instance, WelcomePresenterInterface<WelcomeView> presenter) {
    instance.presenter = presenter;
  }
}
