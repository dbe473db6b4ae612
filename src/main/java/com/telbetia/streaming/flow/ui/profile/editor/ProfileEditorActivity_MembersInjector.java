/*
 * Dagger members injector that sets the activity's presenter field from a provider. injectMembers
 * takes a value from the provider on each call and assigns it through the static injectPresenter.
 * That method writes the field directly, so the field must not be private.
 */
package com.telbetia.streaming.flow.ui.profile.editor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileEditorActivity_MembersInjector implements MembersInjector<ProfileEditorActivity> {
  private final Provider<ProfileEditorPresenterInterface<ProfileEditorView>> presenterProvider;

  public ProfileEditorActivity_MembersInjector(
      Provider<ProfileEditorPresenterInterface<ProfileEditorView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileEditorActivity> create(
      Provider<ProfileEditorPresenterInterface<ProfileEditorView>> presenterProvider) {
    return new ProfileEditorActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProfileEditorActivity instance) {
    // Each call asks the provider again; whether that gives a new or a shared presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProfileEditorActivity instance,
      ProfileEditorPresenterInterface<ProfileEditorView> presenter) {
    instance.presenter = presenter;
  }
}
