/*
 * Provides ProfilePresenterInterface<ProfileView> by routing a ProfilePresenter from
 * presenterProvider through ActivityModule.provideProfilePresenter. The module instance is fixed
 * at construction, so every get() uses the same module but asks the provider anew.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.profile.main.ProfilePresenter;
import com.telbetia.streaming.flow.ui.profile.main.ProfilePresenterInterface;
import com.telbetia.streaming.flow.ui.profile.main.ProfileView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProfilePresenterFactory
    implements Factory<ProfilePresenterInterface<ProfileView>> {
  private final ActivityModule module;

  private final Provider<ProfilePresenter<ProfileView>> presenterProvider;

  public ActivityModule_ProvideProfilePresenterFactory(
      ActivityModule module, Provider<ProfilePresenter<ProfileView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Throws NullPointerException with the message below when provideProfilePresenter yields null,
   * which keeps the binding non-null.
   */
  @Override
  public ProfilePresenterInterface<ProfileView> get() {
    return Preconditions.checkNotNull(
        module.provideProfilePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; it does no work beyond storing both
   * references.
   */
  public static ActivityModule_ProvideProfilePresenterFactory create(
      ActivityModule module, Provider<ProfilePresenter<ProfileView>> presenterProvider) {
    return new ActivityModule_ProvideProfilePresenterFactory(module, presenterProvider);
  }

  /**
   * Takes a ready ProfilePresenter, so no provider lookup occurs.
   */
  public static ProfilePresenterInterface<ProfileView> proxyProvideProfilePresenter(
      ActivityModule instance, ProfilePresenter<ProfileView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideProfilePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
