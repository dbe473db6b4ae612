/*
 * Fills the activity's injected presenter: injectMembers takes one presenter from the provider and
 * writes it straight into the package-visible field.
 */
package com.telbetia.streaming.flow.ui.content.category;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
  private final Provider<CategoryPresenterInterface<CategoryView>> presenterProvider;

  public CategoryActivity_MembersInjector(
      Provider<CategoryPresenterInterface<CategoryView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CategoryActivity> create(
      Provider<CategoryPresenterInterface<CategoryView>> presenterProvider) {
    return new CategoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    // Asks the provider once per injection; whether it returns a new or a shared object is up to
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CategoryActivity instance, CategoryPresenterInterface<CategoryView> presenter) {
    // Static, so it can be called without an injector instance.
    instance.presenter = presenter;
  }
}
