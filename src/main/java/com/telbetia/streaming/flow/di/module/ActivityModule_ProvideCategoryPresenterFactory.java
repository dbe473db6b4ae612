/*
 * Wraps ActivityModule.provideCategoryPresenter as a Factory. get() takes a CategoryPresenter from
 * presenterProvider, passes it through the module method, and throws a NullPointerException with
 * the message below if the result is null. create() pairs a module with a provider, and
 * proxyProvideCategoryPresenter runs the same check for a caller that already holds a presenter.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.content.category.CategoryPresenter;
import com.telbetia.streaming.flow.ui.content.category.CategoryPresenterInterface;
import com.telbetia.streaming.flow.ui.content.category.CategoryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideCategoryPresenterFactory
    implements Factory<CategoryPresenterInterface<CategoryView>> {
  private final ActivityModule module;

  private final Provider<CategoryPresenter<CategoryView>> presenterProvider;

  public ActivityModule_ProvideCategoryPresenterFactory(
      ActivityModule module, Provider<CategoryPresenter<CategoryView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * This class caches nothing; whether repeated calls return one presenter depends on
   * presenterProvider or on an outer wrapper such as the DoubleCheck used in DaggerAppComponent.
   */
  @Override
  public CategoryPresenterInterface<CategoryView> get() {
    return Preconditions.checkNotNull(
        module.provideCategoryPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideCategoryPresenterFactory create(
      ActivityModule module, Provider<CategoryPresenter<CategoryView>> presenterProvider) {
    return new ActivityModule_ProvideCategoryPresenterFactory(module, presenterProvider);
  }

  /**
   * Skips the provider entirely, so the caller decides which presenter instance is passed in.
   */
  public static CategoryPresenterInterface<CategoryView> proxyProvideCategoryPresenter(
      ActivityModule instance, CategoryPresenter<CategoryView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideCategoryPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
