/*
 * Turns ActivityModule.provideDetailPresenter into a Factory for
 * DetailPresenterInterface<DetailView>. Each get() asks presenterProvider for a DetailPresenter,
 * hands it to the module, and rejects a null return with a NullPointerException. The static
 * create() builds the factory from its two inputs, and the static proxy performs the module call
 * and null check without a provider.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.content.detail.DetailPresenter;
import com.telbetia.streaming.flow.ui.content.detail.DetailPresenterInterface;
import com.telbetia.streaming.flow.ui.content.detail.DetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDetailPresenterFactory
    implements Factory<DetailPresenterInterface<DetailView>> {
  private final ActivityModule module;

  private final Provider<DetailPresenter<DetailView>> presenterProvider;

  public ActivityModule_ProvideDetailPresenterFactory(
      ActivityModule module, Provider<DetailPresenter<DetailView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Asks presenterProvider again on every call; reuse of a single presenter has to come from that
   * provider or from a caching wrapper around this factory.
   */
  @Override
  public DetailPresenterInterface<DetailView> get() {
    return Preconditions.checkNotNull(
        module.provideDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideDetailPresenterFactory create(
      ActivityModule module, Provider<DetailPresenter<DetailView>> presenterProvider) {
    return new ActivityModule_ProvideDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Needs an already-built DetailPresenter and applies the same non-null rule as get().
   */
  public static DetailPresenterInterface<DetailView> proxyProvideDetailPresenter(
      ActivityModule instance, DetailPresenter<DetailView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
