/*
 * Builds AppDialog instances for the dependency graph. It holds one provider per constructor
 * argument and asks each provider for a value every time get is called.
 */
package com.telbetia.streaming.flow.ui.dialog;

import com.telbetia.streaming.flow.ui.dialog.loading.LoadingDialogInterface;
import com.telbetia.streaming.flow.ui.dialog.message.MessageDialogInterface;
import com.telbetia.streaming.flow.ui.dialog.response.ResponseDialogInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDialog_Factory implements Factory<AppDialog> {
  private final Provider<ResponseDialogInterface> mResponseDialogProvider;

  private final Provider<MessageDialogInterface> mMessageDialogProvider;

  private final Provider<LoadingDialogInterface> mLoadingDialogProvider;

  public AppDialog_Factory(
      Provider<ResponseDialogInterface> mResponseDialogProvider,
      Provider<MessageDialogInterface> mMessageDialogProvider,
      Provider<LoadingDialogInterface> mLoadingDialogProvider) {
    this.mResponseDialogProvider = mResponseDialogProvider;
    this.mMessageDialogProvider = mMessageDialogProvider;
    this.mLoadingDialogProvider = mLoadingDialogProvider;
  }

  @Override
  public AppDialog get() {
    // Each call creates a new AppDialog and calls get on all three providers, so whether the
    // dialogs are shared between instances depends on how those providers are scoped.
    return new AppDialog(mResponseDialogProvider.get(), mMessageDialogProvider.get(), mLoadingDialogProvider.get());
  }

  /**
   * Only wraps the providers; no dialog is created until get is called.
   */
  public static AppDialog_Factory create(
      Provider<ResponseDialogInterface> mResponseDialogProvider,
      Provider<MessageDialogInterface> mMessageDialogProvider,
      Provider<LoadingDialogInterface> mLoadingDialogProvider) {
    return new AppDialog_Factory(mResponseDialogProvider, mMessageDialogProvider, mLoadingDialogProvider);
  }
}
