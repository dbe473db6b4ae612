/*
 * Supplies LYPService by fetching a LYPInterceptor and handing it to
 * ApplicationModule.provideApiCall. get() does no caching of its own, so a single shared service
 * relies on the component applying the @Singleton scope around this factory. Null results fail
 * fast with a NullPointerException.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.data.network.lyp.LYPInterceptor;
import com.telbetia.streaming.data.network.lyp.LYPService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiCallFactory implements Factory<LYPService> {
  private final ApplicationModule module;

  /**
   * Asked afresh on each get() call.
   */
  private final Provider<LYPInterceptor> apiInterceptorProvider;

  public ApplicationModule_ProvideApiCallFactory(
      ApplicationModule module, Provider<LYPInterceptor> apiInterceptorProvider) {
    this.module = module;
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public LYPService get() {
    return Preconditions.checkNotNull(
        module.provideApiCall(apiInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApiCallFactory create(
      ApplicationModule module, Provider<LYPInterceptor> apiInterceptorProvider) {
    return new ApplicationModule_ProvideApiCallFactory(module, apiInterceptorProvider);
  }

  /**
   * The same null check as get(), for a caller that already holds the interceptor.
   */
  public static LYPService proxyProvideApiCall(
      ApplicationModule instance, LYPInterceptor apiInterceptor) {
    return Preconditions.checkNotNull(
        instance.provideApiCall(apiInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
