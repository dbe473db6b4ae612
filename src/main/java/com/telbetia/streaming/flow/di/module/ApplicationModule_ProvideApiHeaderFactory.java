/*
 * Supplies LYPHeader by calling ApplicationModule.provideApiHeader on the held module, with no
 * other inputs. A null return raises a NullPointerException instead of reaching the injection
 * site.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.data.network.lyp.LYPHeader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApiHeaderFactory implements Factory<LYPHeader> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApiHeaderFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call builds a new header; any sharing comes from the scope applied outside this class.
   */
  @Override
  public LYPHeader get() {
    return Preconditions.checkNotNull(
        module.provideApiHeader(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApiHeaderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApiHeaderFactory(module);
  }

  /**
   * Static path for callers holding the module directly.
   */
  public static LYPHeader proxyProvideApiHeader(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApiHeader(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
