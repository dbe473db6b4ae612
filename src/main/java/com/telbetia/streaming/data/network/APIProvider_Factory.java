/*
 * A Dagger factory that builds a new APIProvider on every get call, taking a header and a service
 * from the two providers at that moment. Since get does no caching, keeping one shared instance is
 * up to whoever wraps this factory; create is a static shortcut to the constructor.
 */
package com.telbetia.streaming.data.network;

import com.telbetia.streaming.data.network.lyp.LYPHeader;
import com.telbetia.streaming.data.network.lyp.LYPService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class APIProvider_Factory implements Factory<APIProvider> {
  private final Provider<LYPHeader> lypHeaderProvider;

  private final Provider<LYPService> lypServiceProvider;

  public APIProvider_Factory(
      Provider<LYPHeader> lypHeaderProvider,
      Provider<LYPService> lypServiceProvider) {
    this.lypHeaderProvider = lypHeaderProvider;
    this.lypServiceProvider = lypServiceProvider;
  }

  @Override
  public APIProvider get() {
    return new APIProvider(lypHeaderProvider.get(), lypServiceProvider.get());
  }

  public static APIProvider_Factory create(Provider<LYPHeader> lypHeaderProvider,
                                            Provider<LYPService> lypServiceProvider) {
    return new APIProvider_Factory(lypHeaderProvider, lypServiceProvider);
  }
}
