/*
 * Supplies APIInterface by taking an APIProvider from its Provider and passing it through
 * ApplicationModule.provideAPIHelper, which returns it unchanged. A null result is rejected with a
 * NullPointerException carrying the message shown.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.data.network.APIInterface;
import com.telbetia.streaming.data.network.APIProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAPIHelperFactory implements Factory<APIInterface> {
  private final ApplicationModule module;

  /**
   * Queried on every get(), so the scope of APIProvider decides whether the same object comes
   * back.
   */
  private final Provider<APIProvider> apiProvider;

  public ApplicationModule_ProvideAPIHelperFactory(
      ApplicationModule module, Provider<APIProvider> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public APIInterface get() {
    return Preconditions.checkNotNull(
        module.provideAPIHelper(apiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideAPIHelperFactory create(
      ApplicationModule module, Provider<APIProvider> apiProvider) {
    return new ApplicationModule_ProvideAPIHelperFactory(module, apiProvider);
  }

  /**
   * For callers that already hold an APIProvider and need no Provider lookup; the same null check
   * applies.
   */
  public static APIInterface proxyProvideAPIHelper(ApplicationModule instance, APIProvider api) {
    return Preconditions.checkNotNull(
        instance.provideAPIHelper(api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
