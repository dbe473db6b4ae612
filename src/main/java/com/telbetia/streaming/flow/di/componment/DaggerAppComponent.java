/*
 * Builds and holds the application-wide object graph. A Builder collects an ApplicationModule and
 * a NetworkModule, build() refuses to go on if either is missing, and the constructor wires a
 * chain of providers once. Most providers are wrapped in DoubleCheck, so each yields one shared
 * instance for the component's lifetime, created on the first get() rather than at wiring time.
 * Storage, the API header, the interceptor, the API call service and preferences feed
 * FlowDataManager, which backs the DataManager given to Flow and to getDataManager();
 * ConnectivityManager and WifiManager feed NetworkUtility.
 */
package com.telbetia.streaming.flow.di.componment;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.FlowDataManager;
import com.telbetia.streaming.data.FlowDataManager_Factory;
import com.telbetia.streaming.data.connectivity.NetworkUtility;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.data.connectivity.NetworkUtility_Factory;
import com.telbetia.streaming.data.database.DBInterface;
import com.telbetia.streaming.data.database.LocalStorage;
import com.telbetia.streaming.data.database.LocalStorage_Factory;
import com.telbetia.streaming.data.network.APIInterface;
import com.telbetia.streaming.data.network.APIProvider;
import com.telbetia.streaming.data.network.APIProvider_Factory;
import com.telbetia.streaming.data.network.lyp.LYPHeader;
import com.telbetia.streaming.data.network.lyp.LYPInterceptor;
import com.telbetia.streaming.data.network.lyp.LYPInterceptor_Factory;
import com.telbetia.streaming.data.network.lyp.LYPService;
import com.telbetia.streaming.data.preference.Preference;
import com.telbetia.streaming.flow.Flow;
import com.telbetia.streaming.flow.Flow_MembersInjector;
import com.telbetia.streaming.flow.di.module.ApplicationModule;
import com.telbetia.streaming.flow.di.module.ApplicationModule_ProvideAPIHelperFactory;
import com.telbetia.streaming.flow.di.module.ApplicationModule_ProvideApiCallFactory;
import com.telbetia.streaming.flow.di.module.ApplicationModule_ProvideApiHeaderFactory;
import com.telbetia.streaming.flow.di.module.ApplicationModule_ProvideApplicationFactory;
import com.telbetia.streaming.flow.di.module.ApplicationModule_ProvideContextFactory;
import com.telbetia.streaming.flow.di.module.ApplicationModule_ProvideDBHelperFactory;
import com.telbetia.streaming.flow.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.telbetia.streaming.flow.di.module.ApplicationModule_ProvideNetUpDataBaseFactory;
import com.telbetia.streaming.flow.di.module.ApplicationModule_ProvidePreferenceHelperFactory;
import com.telbetia.streaming.flow.di.module.NetworkModule;
import com.telbetia.streaming.flow.di.module.NetworkModule_ProvideConnectivityManagerFactory;
import com.telbetia.streaming.flow.di.module.NetworkModule_ProvideNetworkModuleFactory;
import com.telbetia.streaming.flow.di.module.NetworkModule_ProvideWifiManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<FlowDataManager> flowDataManagerProvider;

  private Provider<LYPInterceptor> lYPInterceptorProvider;

  private Provider<APIProvider> aPIProvider;

  private Provider<LYPService> provideApiCallProvider;

  private Provider<APIInterface> provideAPIHelperProvider;

  private Provider<DBInterface> provideDBHelperProvider;

  /**
   * Kept as the bare factory, not wrapped in DoubleCheck, so every get() on it calls the module
   * method again; in this class it is read only by localStorageProvider, which is cached.
   */
  private ApplicationModule_ProvideNetUpDataBaseFactory provideNetUpDataBaseProvider;

  private Provider<LocalStorage> localStorageProvider;

  private Provider<Preference> providePreferenceHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<LYPHeader> provideApiHeaderProvider;

  /**
   * Held only so getContext() and application() can call the module directly; those two values are
   * never cached here.
   */
  private ApplicationModule applicationModule;

  private Provider<ConnectivityManager> provideConnectivityManagerProvider;

  private Provider<WifiManager> provideWifiManagerProvider;

  private Provider<NetworkUtility> networkUtilityProvider;

  private Provider<NetworkUtilityInterface> provideNetworkModuleProvider;

  /**
   * Reached only through Builder.build(), which has already checked that both modules are set.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives provider fields at create time, so a provider must be
   * assigned before any line that passes it on; moving a line above its dependency would hand the
   * factory a field that is still null.
   */
  private void initialize(final Builder builder) {
    this.provideNetUpDataBaseProvider =
        ApplicationModule_ProvideNetUpDataBaseFactory.create(builder.applicationModule);
    // DoubleCheck makes the first get() build the LocalStorage and every later get() return that
    // same object, so the database helper and anything else asking for storage share one instance.
    this.localStorageProvider =
        DoubleCheck.provider(
            LocalStorage_Factory.create(provideNetUpDataBaseProvider));
    this.provideDBHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDBHelperFactory.create(
                builder.applicationModule, localStorageProvider));
    // The single cached LYPHeader is passed to both the interceptor and APIProvider, so both see
    // the same header object.
    this.provideApiHeaderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiHeaderFactory.create(builder.applicationModule));
    this.lYPInterceptorProvider =
        DoubleCheck.provider(LYPInterceptor_Factory.create(provideApiHeaderProvider));
    this.provideApiCallProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiCallFactory.create(
                builder.applicationModule, lYPInterceptorProvider));
    this.aPIProvider =
        DoubleCheck.provider(
            APIProvider_Factory.create(provideApiHeaderProvider, provideApiCallProvider));
    this.provideAPIHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAPIHelperFactory.create(builder.applicationModule, aPIProvider));
    this.providePreferenceHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferenceHelperFactory.create(
                builder.applicationModule));
    // FlowDataManager is built from the cached DB helper, API helper and preference helper;
    // nothing in this chain is created until the first request for a DataManager.
    this.flowDataManagerProvider =
        DoubleCheck.provider(
            FlowDataManager_Factory.create(
                provideDBHelperProvider,
                provideAPIHelperProvider,
                providePreferenceHelperProvider));
    // Cached, so getDataManager() and injectFlow() return the same DataManager instance on every
    // call.
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(
                builder.applicationModule, flowDataManagerProvider));
    this.applicationModule = builder.applicationModule;
    // The network chain depends only on networkModule and shares no provider with the data chain
    // above.
    this.provideConnectivityManagerProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideConnectivityManagerFactory.create(builder.networkModule));
    this.provideWifiManagerProvider =
        DoubleCheck.provider(NetworkModule_ProvideWifiManagerFactory.create(builder.networkModule));
    this.networkUtilityProvider =
        DoubleCheck.provider(
            NetworkUtility_Factory.create(
                provideConnectivityManagerProvider, provideWifiManagerProvider));
    this.provideNetworkModuleProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkModuleFactory.create(
                builder.networkModule, networkUtilityProvider));
  }

  @Override
  public void inject(Flow flow) {
    injectFlow(flow);
  }

  @Override
  public Context getContext() {
    // Goes to the module on each call, with no caching in this component.
    return ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule);
  }

  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.proxyProvideApplication(applicationModule);
  }

  @Override
  public DataManager getDataManager() {
    // The first call triggers construction of the whole data chain: storage, header, interceptor,
    // API service, API helper, preferences and FlowDataManager.
    return provideDataManagerProvider.get();
  }

  @Override
  public NetworkUtilityInterface getNetworkUtility() {
    return provideNetworkModuleProvider.get();
  }

  /**
   * Sets Flow's data manager through Flow_MembersInjector, using the same cached instance that
   * getDataManager() returns.
   */
  private Flow injectFlow(Flow instance) {
    Flow_MembersInjector.injectDataManager(instance, provideDataManagerProvider.get());
    return instance;
  }

  /**
   * Both modules must be supplied before build(); there are no defaults.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Checks applicationModule first, so if both modules are missing the IllegalStateException
     * names ApplicationModule.
     */
    public AppComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws at once on a null argument, so the check in build() only catches a
      // setter that was never called.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
