/*
 * Exposes ActivityModule.provideHomePresenter, which binds the MainScreen presenter, as a Factory
 * for MainScreenPresenterInterface<MainScreenView>. get() pulls a MainScreenPresenter from
 * presenterProvider, passes it to the module, and throws a NullPointerException with the message
 * below if the result is null. The static create() and proxyProvideHomePresenter give the same
 * result from a provider or from a presenter in hand.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.home.main.MainScreenPresenter;
import com.telbetia.streaming.flow.ui.home.main.MainScreenPresenterInterface;
import com.telbetia.streaming.flow.ui.home.main.MainScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHomePresenterFactory
    implements Factory<MainScreenPresenterInterface<MainScreenView>> {
  private final ActivityModule module;

  private final Provider<MainScreenPresenter<MainScreenView>> presenterProvider;

  public ActivityModule_ProvideHomePresenterFactory(
      ActivityModule module, Provider<MainScreenPresenter<MainScreenView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Every call goes through presenterProvider; any sharing of the presenter is decided there or by
   * a wrapper around this factory.
   */
  @Override
  public MainScreenPresenterInterface<MainScreenView> get() {
    return Preconditions.checkNotNull(
        module.provideHomePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideHomePresenterFactory create(
      ActivityModule module, Provider<MainScreenPresenter<MainScreenView>> presenterProvider) {
    return new ActivityModule_ProvideHomePresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module directly on a given MainScreenPresenter, keeping the same non-null rule.
   */
  public static MainScreenPresenterInterface<MainScreenView> proxyProvideHomePresenter(
      ActivityModule instance, MainScreenPresenter<MainScreenView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideHomePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
