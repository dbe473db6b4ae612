package com.telbetia.streaming.flow.di.module;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.FlowDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that binds DataManager to a FlowDataManager. On each get() it first asks the
 * FlowDataManager provider for an instance, then passes it to ApplicationModule.provideDataManager
 * and checks that the result is not null. Whether get() returns a new object or a shared one
 * depends on the provider it was built with.
 */
public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  private final Provider<FlowDataManager> flowDataManagerProvider;

  public ApplicationModule_ProvideDataManagerFactory(
      ApplicationModule module, Provider<FlowDataManager> flowDataManagerProvider) {
    this.module = module;
    this.flowDataManagerProvider = flowDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return Preconditions.checkNotNull(
        module.provideDataManager(flowDataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideDataManagerFactory create(
      ApplicationModule module, Provider<FlowDataManager> flowDataManagerProvider) {
    return new ApplicationModule_ProvideDataManagerFactory(module, flowDataManagerProvider);
  }

  /**
   * Takes a FlowDataManager that has already been built, so no provider is called on this path.
   */
  public static DataManager proxyProvideDataManager(
      ApplicationModule instance, FlowDataManager flowDataManager) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(flowDataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
