/*
 * Supplies the bindings that belong to a single activity. The Activity passed to the constructor
 * is handed out both as a plain Activity and as a Context qualified with ActivityContext. Each
 * screen's presenter interface is bound to its concrete presenter class. The presenter methods do
 * nothing but return their argument: the concrete presenter is built by the injector, and the
 * method only declares which implementation stands behind the interface. PerActivity marks the
 * presenter bindings with that scope, while the Context and Activity bindings carry no scope.
 */
package com.telbetia.streaming.flow.di.module;

import android.app.Activity;
import android.content.Context;

import com.telbetia.streaming.flow.di.ActivityContext;
import com.telbetia.streaming.flow.di.PerActivity;
import com.telbetia.streaming.flow.ui.content.category.CategoryPresenter;
import com.telbetia.streaming.flow.ui.content.category.CategoryPresenterInterface;
import com.telbetia.streaming.flow.ui.content.category.CategoryView;
import com.telbetia.streaming.flow.ui.content.detail.DetailPresenter;
import com.telbetia.streaming.flow.ui.content.detail.DetailPresenterInterface;
import com.telbetia.streaming.flow.ui.content.detail.DetailView;
import com.telbetia.streaming.flow.ui.content.listing.ListPresenter;
import com.telbetia.streaming.flow.ui.content.listing.ListPresenterInterface;
import com.telbetia.streaming.flow.ui.content.listing.ListingView;
import com.telbetia.streaming.flow.ui.device.DeviceListView;
import com.telbetia.streaming.flow.ui.device.DevicePresenter;
import com.telbetia.streaming.flow.ui.device.DevicePresenterInterface;
import com.telbetia.streaming.flow.ui.home.MainPresenter;
import com.telbetia.streaming.flow.ui.home.MainPresenterInterface;
import com.telbetia.streaming.flow.ui.home.MainView;
import com.telbetia.streaming.flow.ui.home.main.MainScreenPresenter;
import com.telbetia.streaming.flow.ui.home.main.MainScreenPresenterInterface;
import com.telbetia.streaming.flow.ui.home.main.MainScreenView;
import com.telbetia.streaming.flow.ui.home.provider.ProviderPresenter;
import com.telbetia.streaming.flow.ui.home.provider.ProviderPresenterInterface;
import com.telbetia.streaming.flow.ui.home.provider.ProviderView;
import com.telbetia.streaming.flow.ui.home.watch.WatchLaterPresenter;
import com.telbetia.streaming.flow.ui.home.watch.WatchLaterPresenterInterface;
import com.telbetia.streaming.flow.ui.home.watch.WatchLaterView;
import com.telbetia.streaming.flow.ui.login.LoginPresenter;
import com.telbetia.streaming.flow.ui.login.LoginPresenterInterface;
import com.telbetia.streaming.flow.ui.login.LoginView;
import com.telbetia.streaming.flow.ui.player.VideoPlayerPresenter;
import com.telbetia.streaming.flow.ui.player.VideoPlayerPresenterInterface;
import com.telbetia.streaming.flow.ui.player.VideoPlayerView;
import com.telbetia.streaming.flow.ui.profile.editor.ProfileEditorPresenter;
import com.telbetia.streaming.flow.ui.profile.editor.ProfileEditorPresenterInterface;
import com.telbetia.streaming.flow.ui.profile.editor.ProfileEditorView;
import com.telbetia.streaming.flow.ui.profile.main.ProfilePresenter;
import com.telbetia.streaming.flow.ui.profile.main.ProfilePresenterInterface;
import com.telbetia.streaming.flow.ui.profile.main.ProfileView;
import com.telbetia.streaming.flow.ui.search.SearchResultPresenter;
import com.telbetia.streaming.flow.ui.search.SearchResultPresenterInterface;
import com.telbetia.streaming.flow.ui.search.SearchResultView;
import com.telbetia.streaming.flow.ui.welcome.WelcomePresenter;
import com.telbetia.streaming.flow.ui.welcome.WelcomePresenterInterface;
import com.telbetia.streaming.flow.ui.welcome.WelcomeView;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    /**
     * Set once in the constructor; every Context and Activity binding from this module returns
     * this same object.
     */
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * The ActivityContext qualifier keeps this Context apart from unqualified Context bindings,
     * such as the one the app component exposes through getContext().
     */
    @ActivityContext
    @Provides
    Context provideContext() {
        return activity;
    }

    /**
     * Unqualified, so any injection point asking for Activity gets the constructor's activity.
     */
    @Provides
    Activity provideActivity() {
        return activity;
    }

    /**
     * Takes the concrete LoginPresenter typed to LoginView and returns it as
     * LoginPresenterInterface<LoginView>; the view type argument must match on both sides, or the
     * interface request will not resolve to this binding.
     */
    @PerActivity
    @Provides
    LoginPresenterInterface<LoginView> provideLoginPresenter(LoginPresenter<LoginView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    WelcomePresenterInterface<WelcomeView> provideWelcomePresenter(WelcomePresenter<WelcomeView> presenter) {
        return presenter;
    }

    /**
     * Despite its name, this method binds the MainScreen presenter; provideMainPresenter below is
     * a separate binding for MainPresenter with MainView.
     */
    @PerActivity
    @Provides
    MainScreenPresenterInterface<MainScreenView> provideHomePresenter(MainScreenPresenter<MainScreenView> presenter) {
        return presenter;
    }

    /**
     * A different interface and view pair from provideHomePresenter, so both can be injected in
     * the same scope without conflict.
     */
    @PerActivity
    @Provides
    MainPresenterInterface<MainView> provideMainPresenter(MainPresenter<MainView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    ProfilePresenterInterface<ProfileView> provideProfilePresenter(ProfilePresenter<ProfileView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    ProfileEditorPresenterInterface<ProfileEditorView> provideProfileEditorPresenter(ProfileEditorPresenter<ProfileEditorView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    ProviderPresenterInterface<ProviderView> provideProviderPresenter(ProviderPresenter<ProviderView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    DevicePresenterInterface<DeviceListView> provideDevicePresenter(DevicePresenter<DeviceListView> presenter) {
        return presenter;
    }

    /**
     * Binds WatchLaterPresenterInterface to WatchLaterPresenter, following the same pass-through
     * pattern as the other presenter bindings.
     */
    @PerActivity
    @Provides
    WatchLaterPresenterInterface<WatchLaterView> provideWLPresenter(WatchLaterPresenter<WatchLaterView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    CategoryPresenterInterface<CategoryView> provideCategoryPresenter(CategoryPresenter<CategoryView> presenter) {
        return presenter;
    }

    /**
     * Binds the video player presenter interface to its concrete class for VideoPlayerView.
     */
    @PerActivity
    @Provides
    VideoPlayerPresenterInterface<VideoPlayerView> providePlayerPresenter(VideoPlayerPresenter<VideoPlayerView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    SearchResultPresenterInterface<SearchResultView> provideSearchResultPresenter(SearchResultPresenter<SearchResultView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    ListPresenterInterface<ListingView> provideListingPresenter(ListPresenter<ListingView> presenter) {
        return presenter;
    }

    /**
     * The last presenter binding; a new screen follows the same pattern: a PerActivity provider
     * that takes the concrete presenter and returns it as its interface.
     */
    @PerActivity
    @Provides
    DetailPresenterInterface<DetailView> provideDetailPresenter(DetailPresenter<DetailView> presenter) {
        return presenter;
    }
}
