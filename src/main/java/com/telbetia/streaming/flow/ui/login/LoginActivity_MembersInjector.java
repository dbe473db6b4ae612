/*
 * Supplies the login activity's presenter: each injectMembers draws one presenter from the
 * provider and assigns it to the activity's package-visible field.
 */
package com.telbetia.streaming.flow.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenterInterface<LoginView>> presenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenterInterface<LoginView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the provider; nothing is drawn until injectMembers runs.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenterInterface<LoginView>> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LoginActivity instance, LoginPresenterInterface<LoginView> presenter) {
    // A repeated call overwrites the earlier presenter.
    instance.presenter = presenter;
  }
}
