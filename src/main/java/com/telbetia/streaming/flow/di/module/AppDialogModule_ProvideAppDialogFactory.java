/*
 * Supplies DialogInterface by taking an AppDialog from appDialogProvider and passing it through
 * AppDialogModule.provideAppDialog, which returns it as is. On both the instance path and the
 * static path, the non-null check turns a null into a NullPointerException.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.dialog.AppDialog;
import com.telbetia.streaming.flow.ui.dialog.DialogInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDialogModule_ProvideAppDialogFactory implements Factory<DialogInterface> {
  private final AppDialogModule module;

  private final Provider<AppDialog> appDialogProvider;

  public AppDialogModule_ProvideAppDialogFactory(
      AppDialogModule module, Provider<AppDialog> appDialogProvider) {
    this.module = module;
    this.appDialogProvider = appDialogProvider;
  }

  /**
   * The provider is asked on each call; this factory keeps nothing between calls.
   */
  @Override
  public DialogInterface get() {
    return Preconditions.checkNotNull(
        module.provideAppDialog(appDialogProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDialogModule_ProvideAppDialogFactory create(
      AppDialogModule module, Provider<AppDialog> appDialogProvider) {
    return new AppDialogModule_ProvideAppDialogFactory(module, appDialogProvider);
  }

  /**
   * Uses the caller's AppDialog and skips the provider.
   */
  public static DialogInterface proxyProvideAppDialog(
      AppDialogModule instance, AppDialog appDialog) {
    return Preconditions.checkNotNull(
        instance.provideAppDialog(appDialog),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
