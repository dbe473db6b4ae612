/*
 * Builds FlowPreference instances for Dagger. Each get() pulls a Context and a preferences-file
 * name from its two providers and constructs a new FlowPreference; create() is a static shorthand
 * for the constructor.
 */
package com.telbetia.streaming.data.preference;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowPreference_Factory implements Factory<FlowPreference> {
  private final Provider<Context> contextProvider;

  private final Provider<String> preNameProvider;

  public FlowPreference_Factory(
      Provider<Context> contextProvider, Provider<String> preNameProvider) {
    this.contextProvider = contextProvider;
    this.preNameProvider = preNameProvider;
  }

  @Override
  public FlowPreference get() {
    // Nothing is cached here, so every call yields a separate FlowPreference.
    return new FlowPreference(contextProvider.get(), preNameProvider.get());
  }

  public static FlowPreference_Factory create(
      Provider<Context> contextProvider, Provider<String> preNameProvider) {
    return new FlowPreference_Factory(contextProvider, preNameProvider);
  }
}
