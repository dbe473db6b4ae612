/*
 * A Dagger factory that builds a fresh LYPInterceptor on each get call from the current LYPHeader
 * provider value; create wraps the constructor.
 */
package com.telbetia.streaming.data.network.lyp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LYPInterceptor_Factory implements Factory<LYPInterceptor> {
  private final Provider<LYPHeader> headerProvider;

  public LYPInterceptor_Factory(Provider<LYPHeader> headerProvider) {
    this.headerProvider = headerProvider;
  }

  @Override
  public LYPInterceptor get() {
    return new LYPInterceptor(headerProvider.get());
  }

  public static LYPInterceptor_Factory create(Provider<LYPHeader> headerProvider) {
    return new LYPInterceptor_Factory(headerProvider);
  }
}
