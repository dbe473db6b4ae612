/*
 * Dagger members injector that fills MainScreenFragment's presenter field from a provider,
 * fetching one presenter from the provider on each injectMembers call.
 */
package com.telbetia.streaming.flow.ui.home.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainScreenFragment_MembersInjector implements MembersInjector<MainScreenFragment> {
    private final Provider<MainScreenPresenterInterface<MainScreenView>> presenterProvider;

    public MainScreenFragment_MembersInjector(Provider<MainScreenPresenterInterface<MainScreenView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainScreenFragment> create(
            Provider<MainScreenPresenterInterface<MainScreenView>> presenterProvider) {
        return new MainScreenFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainScreenFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must stay in the fragment's
     * package.
     */
    public static void injectPresenter(MainScreenFragment instance,
                                       MainScreenPresenterInterface<MainScreenView> presenter) {
        instance.presenter = presenter;
    }
}
