/*
 * Turns a LoginPresenter taken from presenterProvider into a LoginPresenterInterface<LoginView> by
 * passing it to ActivityModule.provideLoginPresenter, and fails fast if that method returns null.
 * The get() path and the static proxy path end in the same module call and the same check.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.login.LoginPresenter;
import com.telbetia.streaming.flow.ui.login.LoginPresenterInterface;
import com.telbetia.streaming.flow.ui.login.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory
    implements Factory<LoginPresenterInterface<LoginView>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(
      ActivityModule module, Provider<LoginPresenter<LoginView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is cached here: each call asks the provider for a presenter again, so whether callers
   * share one presenter depends on that provider's scope. A null from the module throws
   * NullPointerException carrying the message below.
   */
  @Override
  public LoginPresenterInterface<LoginView> get() {
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideLoginPresenterFactory create(
      ActivityModule module, Provider<LoginPresenter<LoginView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  /**
   * Skips the provider and uses the presenter the caller passes in.
   */
  public static LoginPresenterInterface<LoginView> proxyProvideLoginPresenter(
      ActivityModule instance, LoginPresenter<LoginView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideLoginPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
