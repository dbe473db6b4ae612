/*
 * Factory for a plain android.app.Dialog, obtained from AppDialogModule.provideNativeDialog and
 * checked for null.
 */
package com.telbetia.streaming.flow.di.module;

import android.app.Dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDialogModule_ProvideNativeDialogFactory implements Factory<Dialog> {
  private final AppDialogModule module;

  public AppDialogModule_ProvideNativeDialogFactory(AppDialogModule module) {
    this.module = module;
  }

  /**
   * Each call constructs a new Dialog on the module's context, so instances are not reused.
   */
  @Override
  public Dialog get() {
    return Preconditions.checkNotNull(
        module.provideNativeDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDialogModule_ProvideNativeDialogFactory create(AppDialogModule module) {
    return new AppDialogModule_ProvideNativeDialogFactory(module);
  }

  public static Dialog proxyProvideNativeDialog(AppDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNativeDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
