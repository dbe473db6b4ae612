/*
 * Dagger Factory for LoadingDialogInterface whose only dependency is the module. It calls
 * AppDialogModule.provideLoadingDialog and rejects a null result.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.dialog.loading.LoadingDialogInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDialogModule_ProvideLoadingDialogFactory
    implements Factory<LoadingDialogInterface> {
  private final AppDialogModule module;

  public AppDialogModule_ProvideLoadingDialogFactory(AppDialogModule module) {
    this.module = module;
  }

  /**
   * The module constructs a new LoadingDialog from its context on each call, so every get()
   * returns a different instance.
   */
  @Override
  public LoadingDialogInterface get() {
    return Preconditions.checkNotNull(
        module.provideLoadingDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDialogModule_ProvideLoadingDialogFactory create(AppDialogModule module) {
    return new AppDialogModule_ProvideLoadingDialogFactory(module);
  }

  public static LoadingDialogInterface proxyProvideLoadingDialog(AppDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoadingDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
