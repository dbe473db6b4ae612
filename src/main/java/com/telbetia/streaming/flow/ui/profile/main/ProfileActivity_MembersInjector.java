/*
 * Dagger members injector for ProfileActivity. On each injectMembers call it takes a presenter
 * from the provider and writes it straight into the activity's package-visible field, which is why
 * that field is not private.
 */
package com.telbetia.streaming.flow.ui.profile.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfilePresenterInterface<ProfileView>> presenterProvider;

  public ProfileActivity_MembersInjector(
      Provider<ProfilePresenterInterface<ProfileView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfilePresenterInterface<ProfileView>> presenterProvider) {
    return new ProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // get() is called once per injection; whether it returns a new or a shared presenter depends
    // on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileActivity instance,
      ProfilePresenterInterface<ProfileView> presenter) {
    instance.presenter = presenter;
  }
}
