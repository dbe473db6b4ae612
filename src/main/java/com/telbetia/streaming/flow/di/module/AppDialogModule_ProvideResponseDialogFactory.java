/*
 * Gives Dagger ResponseDialogInterface instances by calling AppDialogModule.provideResponseDialog;
 * the module is its only dependency.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.dialog.response.ResponseDialogInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDialogModule_ProvideResponseDialogFactory
    implements Factory<ResponseDialogInterface> {
  private final AppDialogModule module;

  public AppDialogModule_ProvideResponseDialogFactory(AppDialogModule module) {
    this.module = module;
  }

  /**
   * Yields a new ResponseDialog per call, built on the module's stored context. A null from the
   * module throws NullPointerException with the message below.
   */
  @Override
  public ResponseDialogInterface get() {
    return Preconditions.checkNotNull(
        module.provideResponseDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDialogModule_ProvideResponseDialogFactory create(AppDialogModule module) {
    return new AppDialogModule_ProvideResponseDialogFactory(module);
  }

  /**
   * Static form of the same call and check, for code that holds the module directly.
   */
  public static ResponseDialogInterface proxyProvideResponseDialog(AppDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.provideResponseDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
