/*
 * Dagger factory for LoadingDialog. Each get call builds a new LoadingDialog from the current
 * value of the context provider.
 */
package com.telbetia.streaming.flow.ui.dialog.loading;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadingDialog_Factory implements Factory<LoadingDialog> {
  private final Provider<Context> contextProvider;

  public LoadingDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoadingDialog get() {
    return new LoadingDialog(contextProvider.get());
  }

  public static LoadingDialog_Factory create(Provider<Context> contextProvider) {
    return new LoadingDialog_Factory(contextProvider);
  }
}
