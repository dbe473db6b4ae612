/*
 * Produces MessageDialogInterface for Dagger by delegating to
 * AppDialogModule.provideMessageDialog, with a non-null check on both the instance path and the
 * static path.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.flow.ui.dialog.message.MessageDialogInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDialogModule_ProvideMessageDialogFactory
    implements Factory<MessageDialogInterface> {
  private final AppDialogModule module;

  public AppDialogModule_ProvideMessageDialogFactory(AppDialogModule module) {
    this.module = module;
  }

  /**
   * provideMessageDialog creates a new MessageDialog per call, so repeated get() calls never share
   * an instance. A null return would throw NullPointerException.
   */
  @Override
  public MessageDialogInterface get() {
    return Preconditions.checkNotNull(
        module.provideMessageDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDialogModule_ProvideMessageDialogFactory create(AppDialogModule module) {
    return new AppDialogModule_ProvideMessageDialogFactory(module);
  }

  public static MessageDialogInterface proxyProvideMessageDialog(AppDialogModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMessageDialog(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
