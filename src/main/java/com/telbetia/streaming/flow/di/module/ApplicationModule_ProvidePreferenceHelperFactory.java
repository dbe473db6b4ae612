/*
 * Supplies Preference by calling ApplicationModule.providePreferenceHelper, which builds a
 * FlowPreference keyed by the package name. Null fails with a NullPointerException.
 */
package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.data.preference.Preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidePreferenceHelperFactory implements Factory<Preference> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePreferenceHelperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Preference get() {
    return Preconditions.checkNotNull(
        module.providePreferenceHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePreferenceHelperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePreferenceHelperFactory(module);
  }

  /**
   * Static form for callers already holding the module.
   */
  public static Preference proxyProvidePreferenceHelper(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.providePreferenceHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
