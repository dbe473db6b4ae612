/*
 * Supplies ProfileEditorPresenterInterface<ProfileEditorView> to Dagger by handing a
 * ProfileEditorPresenter from presenterProvider to ActivityModule.provideProfileEditorPresenter.
 * Construction only stores the module and the provider, and no presenter is obtained until get()
 * or the static proxy is called.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.profile.editor.ProfileEditorPresenter;
import com.telbetia.streaming.flow.ui.profile.editor.ProfileEditorPresenterInterface;
import com.telbetia.streaming.flow.ui.profile.editor.ProfileEditorView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProfileEditorPresenterFactory
    implements Factory<ProfileEditorPresenterInterface<ProfileEditorView>> {
  private final ActivityModule module;

  private final Provider<ProfileEditorPresenter<ProfileEditorView>> presenterProvider;

  public ActivityModule_ProvideProfileEditorPresenterFactory(
      ActivityModule module,
      Provider<ProfileEditorPresenter<ProfileEditorView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The provider runs first because its presenter is the module method's argument. Each call
   * repeats both steps, and a null result throws NullPointerException.
   */
  @Override
  public ProfileEditorPresenterInterface<ProfileEditorView> get() {
    return Preconditions.checkNotNull(
        module.provideProfileEditorPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideProfileEditorPresenterFactory create(
      ActivityModule module,
      Provider<ProfileEditorPresenter<ProfileEditorView>> presenterProvider) {
    return new ActivityModule_ProvideProfileEditorPresenterFactory(module, presenterProvider);
  }

  /**
   * Bypasses presenterProvider entirely and applies the module method and the null check to the
   * given presenter.
   */
  public static ProfileEditorPresenterInterface<ProfileEditorView> proxyProvideProfileEditorPresenter(
      ActivityModule instance, ProfileEditorPresenter<ProfileEditorView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideProfileEditorPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
