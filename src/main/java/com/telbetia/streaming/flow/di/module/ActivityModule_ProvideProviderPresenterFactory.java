/*
 * Exposes ProviderPresenterInterface<ProviderView> through a Dagger Factory. A ProviderPresenter
 * from presenterProvider goes into ActivityModule.provideProviderPresenter, and the module's
 * return value is checked for null before it leaves. The static proxy offers the same conversion
 * for a presenter obtained elsewhere.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.home.provider.ProviderPresenter;
import com.telbetia.streaming.flow.ui.home.provider.ProviderPresenterInterface;
import com.telbetia.streaming.flow.ui.home.provider.ProviderView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProviderPresenterFactory
    implements Factory<ProviderPresenterInterface<ProviderView>> {
  private final ActivityModule module;

  private final Provider<ProviderPresenter<ProviderView>> presenterProvider;

  public ActivityModule_ProvideProviderPresenterFactory(
      ActivityModule module,
      Provider<ProviderPresenter<ProviderView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is cached in this class, so repeated calls repeat the provider lookup and the module
   * call. A null module result throws NullPointerException.
   */
  @Override
  public ProviderPresenterInterface<ProviderView> get() {
    return Preconditions.checkNotNull(
        module.provideProviderPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideProviderPresenterFactory create(
      ActivityModule module,
      Provider<ProviderPresenter<ProviderView>> presenterProvider) {
    return new ActivityModule_ProvideProviderPresenterFactory(module, presenterProvider);
  }

  /**
   * Does not touch presenterProvider; the caller's presenter goes straight to the module.
   */
  public static ProviderPresenterInterface<ProviderView> proxyProvideProviderPresenter(
      ActivityModule instance, ProviderPresenter<ProviderView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideProviderPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
