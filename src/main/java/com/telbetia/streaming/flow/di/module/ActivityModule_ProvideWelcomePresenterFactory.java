/*
 * Turns a WelcomePresenter from presenterProvider into the WelcomePresenterInterface<WelcomeView>
 * binding via ActivityModule.provideWelcomePresenter. Instances hold only the module and the
 * provider, so creating one is cheap and the work happens lazily in get().
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.welcome.WelcomePresenter;
import com.telbetia.streaming.flow.ui.welcome.WelcomePresenterInterface;
import com.telbetia.streaming.flow.ui.welcome.WelcomeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideWelcomePresenterFactory
    implements Factory<WelcomePresenterInterface<WelcomeView>> {
  private final ActivityModule module;

  private final Provider<WelcomePresenter<WelcomeView>> presenterProvider;

  public ActivityModule_ProvideWelcomePresenterFactory(
      ActivityModule module, Provider<WelcomePresenter<WelcomeView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Fetches a fresh provider result on each call and rejects a null module return with
   * NullPointerException.
   */
  @Override
  public WelcomePresenterInterface<WelcomeView> get() {
    return Preconditions.checkNotNull(
        module.provideWelcomePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideWelcomePresenterFactory create(
      ActivityModule module, Provider<WelcomePresenter<WelcomeView>> presenterProvider) {
    return new ActivityModule_ProvideWelcomePresenterFactory(module, presenterProvider);
  }

  /**
   * Performs the same conversion for a caller-supplied presenter; presenterProvider is not
   * involved.
   */
  public static WelcomePresenterInterface<WelcomeView> proxyProvideWelcomePresenter(
      ActivityModule instance, WelcomePresenter<WelcomeView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideWelcomePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
