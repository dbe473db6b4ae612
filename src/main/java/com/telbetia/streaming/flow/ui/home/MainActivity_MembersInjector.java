/*
 * Dagger members injector for MainActivity that writes the presenter taken from a Provider into
 * the activity's package-private field. injectMembers() asks the provider for a presenter on every
 * call, and injectPresenter() is the static setter that does the actual assignment.
 */
package com.telbetia.streaming.flow.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenterInterface<MainView>> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenterInterface<MainView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenterInterface<MainView>> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      MainActivity instance, MainPresenterInterface<MainView> presenter) {
    // A direct field write, which only works because the field is not private and this class is in
    // the same package.
    instance.presenter = presenter;
  }
}
