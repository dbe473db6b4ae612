/*
 * Supplies DBInterface by taking a LocalStorage from its Provider and passing it through
 * ApplicationModule.provideDBHelper, which returns the same object typed as the interface. Null is
 * rejected with a NullPointerException.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.data.database.DBInterface;
import com.telbetia.streaming.data.database.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDBHelperFactory implements Factory<DBInterface> {
  private final ApplicationModule module;

  /**
   * Read on every get(), so the scope of LocalStorage decides whether callers share one instance.
   */
  private final Provider<LocalStorage> localStorageProvider;

  public ApplicationModule_ProvideDBHelperFactory(
      ApplicationModule module, Provider<LocalStorage> localStorageProvider) {
    this.module = module;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public DBInterface get() {
    return Preconditions.checkNotNull(
        module.provideDBHelper(localStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both arguments without checking them; a null provider fails only when get() runs.
   */
  public static ApplicationModule_ProvideDBHelperFactory create(
      ApplicationModule module, Provider<LocalStorage> localStorageProvider) {
    return new ApplicationModule_ProvideDBHelperFactory(module, localStorageProvider);
  }

  /**
   * For a caller that already has a LocalStorage; the same null check applies.
   */
  public static DBInterface proxyProvideDBHelper(
      ApplicationModule instance, LocalStorage localStorage) {
    return Preconditions.checkNotNull(
        instance.provideDBHelper(localStorage),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
