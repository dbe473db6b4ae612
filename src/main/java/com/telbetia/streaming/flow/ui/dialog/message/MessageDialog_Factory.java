/*
 * Dagger factory for MessageDialog. Each get call builds a new MessageDialog from the current
 * value of the context provider.
 */
package com.telbetia.streaming.flow.ui.dialog.message;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDialog_Factory implements Factory<MessageDialog> {
  private final Provider<Context> contextProvider;

  public MessageDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageDialog get() {
    return new MessageDialog(contextProvider.get());
  }

  public static MessageDialog_Factory create(Provider<Context> contextProvider) {
    return new MessageDialog_Factory(contextProvider);
  }
}
