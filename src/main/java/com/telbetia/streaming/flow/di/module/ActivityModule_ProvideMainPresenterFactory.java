/*
 * Adapts ActivityModule.provideMainPresenter into a Dagger Factory for
 * MainPresenterInterface<MainView>, feeding it a MainPresenter from presenterProvider. The
 * instance path and the static path apply the same non-null check to the module's result.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.home.MainPresenter;
import com.telbetia.streaming.flow.ui.home.MainPresenterInterface;
import com.telbetia.streaming.flow.ui.home.MainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainPresenterFactory
    implements Factory<MainPresenterInterface<MainView>> {
  private final ActivityModule module;

  private final Provider<MainPresenter<MainView>> presenterProvider;

  public ActivityModule_ProvideMainPresenterFactory(
      ActivityModule module, Provider<MainPresenter<MainView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Runs the provider and then the module method on every call, with no memoization in this class.
   * A null return becomes a NullPointerException rather than a null binding.
   */
  @Override
  public MainPresenterInterface<MainView> get() {
    return Preconditions.checkNotNull(
        module.provideMainPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMainPresenterFactory create(
      ActivityModule module, Provider<MainPresenter<MainView>> presenterProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  /**
   * Makes the same module call and check, but with a presenter supplied by the caller instead of
   * the provider.
   */
  public static MainPresenterInterface<MainView> proxyProvideMainPresenter(
      ActivityModule instance, MainPresenter<MainView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideMainPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
