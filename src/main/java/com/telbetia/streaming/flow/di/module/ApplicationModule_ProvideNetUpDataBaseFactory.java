/*
 * Supplies FlowDatabase by calling ApplicationModule.provideNetUpDataBase each time get() runs.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.data.database.dao.FlowDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideNetUpDataBaseFactory implements Factory<FlowDatabase> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideNetUpDataBaseFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Because the module method is unscoped, every call yields a newly built Room database rather
   * than a shared one; a null result raises a NullPointerException.
   */
  @Override
  public FlowDatabase get() {
    return Preconditions.checkNotNull(
        module.provideNetUpDataBase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideNetUpDataBaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNetUpDataBaseFactory(module);
  }

  /**
   * For callers holding the module directly; the same null check applies.
   */
  public static FlowDatabase proxyProvideNetUpDataBase(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetUpDataBase(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
