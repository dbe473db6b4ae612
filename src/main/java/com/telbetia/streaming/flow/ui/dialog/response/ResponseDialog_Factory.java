/*
 * Dagger Factory for ResponseDialog that takes the Context from a Provider at the moment an
 * instance is requested. get() builds a new dialog on every call, and create() is the static entry
 * point that wraps a provider.
 */
package com.telbetia.streaming.flow.ui.dialog.response;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResponseDialog_Factory implements Factory<ResponseDialog> {
  private final Provider<Context> contextProvider;

  public ResponseDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResponseDialog get() {
    return new ResponseDialog(contextProvider.get());
  }

  public static ResponseDialog_Factory create(Provider<Context> contextProvider) {
    return new ResponseDialog_Factory(contextProvider);
  }
}
