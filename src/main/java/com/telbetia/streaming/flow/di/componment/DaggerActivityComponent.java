/*
 * Builds and holds the presenters and the shared dialog object for the app's screens, and hands
 * each screen its presenter. A Builder collects a dialog module, an activity module and an app
 * component, and rejects a build if any is missing. Initialization then wires, for each screen, a
 * presenter factory fed by two adapters that pull the data manager and the network utility from
 * the app component. Each factory is wrapped by an activity-module factory and then by Dagger's
 * DoubleCheck, so one component yields one presenter per screen type. Each inject call stores that
 * cached presenter in the target's presenter field.
 */
package com.telbetia.streaming.flow.di.componment;

import com.telbetia.streaming.data.DataManager;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;
import com.telbetia.streaming.flow.di.module.ActivityModule;
import com.telbetia.streaming.flow.di.module.ActivityModule_ProvideCategoryPresenterFactory;
import com.telbetia.streaming.flow.di.module.ActivityModule_ProvideDetailPresenterFactory;
import com.telbetia.streaming.flow.di.module.ActivityModule_ProvideDevicePresenterFactory;
import com.telbetia.streaming.flow.di.module.ActivityModule_ProvideHomePresenterFactory;
import com.telbetia.streaming.flow.di.module.ActivityModule_ProvideListingPresenterFactory;
import com.telbetia.streaming.flow.di.module.ActivityModule_ProvideLoginPresenterFactory;
import com.telbetia.streaming.flow.di.module.ActivityModule_ProvideMainPresenterFactory;
import com.telbetia.streaming.flow.di.module.ActivityModule_ProvidePlayerPresenterFactory;
import com.telbetia.streaming.flow.di.module.ActivityModule_ProvideProfileEditorPresenterFactory;
import com.telbetia.streaming.flow.di.module.ActivityModule_ProvideProfilePresenterFactory;
import com.telbetia.streaming.flow.di.module.ActivityModule_ProvideProviderPresenterFactory;
import com.telbetia.streaming.flow.di.module.ActivityModule_ProvideSearchResultPresenterFactory;
import com.telbetia.streaming.flow.di.module.ActivityModule_ProvideWLPresenterFactory;
import com.telbetia.streaming.flow.di.module.ActivityModule_ProvideWelcomePresenterFactory;
import com.telbetia.streaming.flow.di.module.AppDialogModule;
import com.telbetia.streaming.flow.di.module.AppDialogModule_ProvideAppDialogFactory;
import com.telbetia.streaming.flow.di.module.AppDialogModule_ProvideLoadingDialogFactory;
import com.telbetia.streaming.flow.di.module.AppDialogModule_ProvideMessageDialogFactory;
import com.telbetia.streaming.flow.di.module.AppDialogModule_ProvideResponseDialogFactory;
import com.telbetia.streaming.flow.ui.content.category.CategoryActivity;
import com.telbetia.streaming.flow.ui.content.category.CategoryActivity_MembersInjector;
import com.telbetia.streaming.flow.ui.content.category.CategoryPresenterInterface;
import com.telbetia.streaming.flow.ui.content.category.CategoryPresenter_Factory;
import com.telbetia.streaming.flow.ui.content.category.CategoryView;
import com.telbetia.streaming.flow.ui.content.detail.DetailActivity;
import com.telbetia.streaming.flow.ui.content.detail.DetailActivity_MembersInjector;
import com.telbetia.streaming.flow.ui.content.detail.DetailPresenterInterface;
import com.telbetia.streaming.flow.ui.content.detail.DetailPresenter_Factory;
import com.telbetia.streaming.flow.ui.content.detail.DetailView;
import com.telbetia.streaming.flow.ui.content.listing.ListPresenterInterface;
import com.telbetia.streaming.flow.ui.content.listing.ListPresenter_Factory;
import com.telbetia.streaming.flow.ui.content.listing.ListingActivity;
import com.telbetia.streaming.flow.ui.content.listing.ListingActivity_MembersInjector;
import com.telbetia.streaming.flow.ui.content.listing.ListingView;
import com.telbetia.streaming.flow.ui.device.DeviceActivity;
import com.telbetia.streaming.flow.ui.device.DeviceActivity_MembersInjector;
import com.telbetia.streaming.flow.ui.device.DeviceListView;
import com.telbetia.streaming.flow.ui.device.DevicePresenterInterface;
import com.telbetia.streaming.flow.ui.device.DevicePresenter_Factory;
import com.telbetia.streaming.flow.ui.dialog.AppDialog;
import com.telbetia.streaming.flow.ui.dialog.AppDialog_Factory;
import com.telbetia.streaming.flow.ui.dialog.DialogInterface;
import com.telbetia.streaming.flow.ui.home.MainActivity;
import com.telbetia.streaming.flow.ui.home.MainActivity_MembersInjector;
import com.telbetia.streaming.flow.ui.home.MainPresenterInterface;
import com.telbetia.streaming.flow.ui.home.MainPresenter_Factory;
import com.telbetia.streaming.flow.ui.home.MainView;
import com.telbetia.streaming.flow.ui.home.main.MainScreenFragment;
import com.telbetia.streaming.flow.ui.home.main.MainScreenFragment_MembersInjector;
import com.telbetia.streaming.flow.ui.home.main.MainScreenPresenterInterface;
import com.telbetia.streaming.flow.ui.home.main.MainScreenPresenter_Factory;
import com.telbetia.streaming.flow.ui.home.main.MainScreenView;
import com.telbetia.streaming.flow.ui.home.provider.ProviderFragment;
import com.telbetia.streaming.flow.ui.home.provider.ProviderFragment_MembersInjector;
import com.telbetia.streaming.flow.ui.home.provider.ProviderPresenterInterface;
import com.telbetia.streaming.flow.ui.home.provider.ProviderPresenter_Factory;
import com.telbetia.streaming.flow.ui.home.provider.ProviderView;
import com.telbetia.streaming.flow.ui.home.watch.WatchLaterFragment;
import com.telbetia.streaming.flow.ui.home.watch.WatchLaterFragment_MembersInjector;
import com.telbetia.streaming.flow.ui.home.watch.WatchLaterPresenterInterface;
import com.telbetia.streaming.flow.ui.home.watch.WatchLaterPresenter_Factory;
import com.telbetia.streaming.flow.ui.home.watch.WatchLaterView;
import com.telbetia.streaming.flow.ui.login.LoginActivity;
import com.telbetia.streaming.flow.ui.login.LoginActivity_MembersInjector;
import com.telbetia.streaming.flow.ui.login.LoginPresenterInterface;
import com.telbetia.streaming.flow.ui.login.LoginPresenter_Factory;
import com.telbetia.streaming.flow.ui.login.LoginView;
import com.telbetia.streaming.flow.ui.player.VideoPlayerActivity;
import com.telbetia.streaming.flow.ui.player.VideoPlayerActivity_MembersInjector;
import com.telbetia.streaming.flow.ui.player.VideoPlayerPresenterInterface;
import com.telbetia.streaming.flow.ui.player.VideoPlayerPresenter_Factory;
import com.telbetia.streaming.flow.ui.player.VideoPlayerView;
import com.telbetia.streaming.flow.ui.profile.editor.ProfileEditorActivity;
import com.telbetia.streaming.flow.ui.profile.editor.ProfileEditorActivity_MembersInjector;
import com.telbetia.streaming.flow.ui.profile.editor.ProfileEditorPresenterInterface;
import com.telbetia.streaming.flow.ui.profile.editor.ProfileEditorPresenter_Factory;
import com.telbetia.streaming.flow.ui.profile.editor.ProfileEditorView;
import com.telbetia.streaming.flow.ui.profile.main.ProfileActivity;
import com.telbetia.streaming.flow.ui.profile.main.ProfileActivity_MembersInjector;
import com.telbetia.streaming.flow.ui.profile.main.ProfilePresenterInterface;
import com.telbetia.streaming.flow.ui.profile.main.ProfilePresenter_Factory;
import com.telbetia.streaming.flow.ui.profile.main.ProfileView;
import com.telbetia.streaming.flow.ui.search.SearchResultActivity;
import com.telbetia.streaming.flow.ui.search.SearchResultActivity_MembersInjector;
import com.telbetia.streaming.flow.ui.search.SearchResultPresenterInterface;
import com.telbetia.streaming.flow.ui.search.SearchResultPresenter_Factory;
import com.telbetia.streaming.flow.ui.search.SearchResultView;
import com.telbetia.streaming.flow.ui.welcome.WelcomeActivity;
import com.telbetia.streaming.flow.ui.welcome.WelcomeActivity_MembersInjector;
import com.telbetia.streaming.flow.ui.welcome.WelcomePresenterInterface;
import com.telbetia.streaming.flow.ui.welcome.WelcomePresenter_Factory;
import com.telbetia.streaming.flow.ui.welcome.WelcomeView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the component by storing every provider as a field, filled once by initialize, so
 * later inject and getAppDialog calls only read fields and call get.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The provide*PresenterProvider fields hold the DoubleCheck-wrapped chains. DoubleCheck caches
   * the first get result, so every later get on the same component returns that same presenter
   * object.
   */
  private Provider<CategoryPresenterInterface<CategoryView>> provideCategoryPresenterProvider;

  private Provider<DetailPresenterInterface<DetailView>> provideDetailPresenterProvider;

  private Provider<DevicePresenterInterface<DeviceListView>> provideDevicePresenterProvider;

  /**
   * Despite its name, this provider feeds MainScreenFragment, built from
   * mainScreenPresenterProvider. MainActivity takes its presenter from
   * provideMainPresenterProvider instead.
   */
  private Provider<MainScreenPresenterInterface<MainScreenView>> provideHomePresenterProvider;

  private Provider<ListPresenterInterface<ListingView>> provideListingPresenterProvider;

  private Provider<LoginPresenterInterface<LoginView>> provideLoginPresenterProvider;

  private Provider<MainPresenterInterface<MainView>> provideMainPresenterProvider;

  private Provider<VideoPlayerPresenterInterface<VideoPlayerView>> providePlayerPresenterProvider;

  private Provider<ProfileEditorPresenterInterface<ProfileEditorView>> provideProfileEditorPresenterProvider;

  private Provider<ProfilePresenterInterface<ProfileView>> provideProfilePresenterProvider;

  private Provider<ProviderPresenterInterface<ProviderView>> provideProviderPresenterProvider;

  private Provider<SearchResultPresenterInterface<SearchResultView>> provideSearchResultPresenterProvider;

  /**
   * Feeds WatchLaterFragment, built from watchLaterPresenterProvider.
   */
  private Provider<WatchLaterPresenterInterface<WatchLaterView>> provideWLPresenterProvider;

  private Provider<WelcomePresenterInterface<WelcomeView>> provideWelcomePresenterProvider;

  /**
   * The *PresenterProvider factory fields are the inner, uncached layer. Each is given only
   * getDataManagerProvider and getNetworkUtilityProvider. They are read only through the cached
   * wrappers, so they are never handed to a screen directly.
   */
  private WelcomePresenter_Factory welcomePresenterProvider;

  private LoginPresenter_Factory loginPresenterProvider;

  private MainScreenPresenter_Factory mainScreenPresenterProvider;

  private ProviderPresenter_Factory providerPresenterProvider;

  private WatchLaterPresenter_Factory watchLaterPresenterProvider;

  private CategoryPresenter_Factory categoryPresenterProvider;

  private ListPresenter_Factory listPresenterProvider;

  private DetailPresenter_Factory detailPresenterProvider;

  private ProfilePresenter_Factory profilePresenterProvider;

  private ProfileEditorPresenter_Factory profileEditorPresenterProvider;

  private VideoPlayerPresenter_Factory videoPlayerPresenterProvider;

  private DevicePresenter_Factory devicePresenterProvider;

  private SearchResultPresenter_Factory searchResultPresenterProvider;

  private MainPresenter_Factory mainPresenterProvider;

  /**
   * Kept as a field, unlike the activity module, because getAppDialog passes it again on every
   * call after initialization.
   */
  private AppDialogModule appDialogModule;

  /**
   * Cached by DoubleCheck, so every getAppDialog call on one component starts from the same
   * AppDialog instance.
   */
  private Provider<AppDialog> appDialogProvider;

  /**
   * The response, message and loading dialog factories are built from the dialog module. They are
   * the three inputs of the AppDialog factory.
   */
  private AppDialogModule_ProvideResponseDialogFactory provideResponseDialogProvider;

  private AppDialogModule_ProvideMessageDialogFactory provideMessageDialogProvider;

  private AppDialogModule_ProvideLoadingDialogFactory provideLoadingDialogProvider;

  /**
   * These two adapters do not cache. Each get asks the app component again.
   */
  private DataManagerProvider getDataManagerProvider;

  private NetworkUtilityProvider getNetworkUtilityProvider;

  /**
   * Private so that the only way in is Builder.build, which has already checked that all three
   * dependencies are non-null.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty Builder; the activityModule, appDialogModule and appComponent setters
   * must all be called before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: every provider must exist before it is passed into a factory that depends
   * on it. The three dialog factories come before the AppDialog provider, and the two
   * app-component adapters come before any presenter factory. Each screen's inner factory comes
   * before the module wrapper that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.appDialogModule = builder.appDialogModule;
    // The three dialog factories capture the dialog module now. Replacing the builder's module
    // later does not affect this component.
    this.provideResponseDialogProvider =
        AppDialogModule_ProvideResponseDialogFactory.create(builder.appDialogModule);
    this.provideMessageDialogProvider =
        AppDialogModule_ProvideMessageDialogFactory.create(builder.appDialogModule);
    this.provideLoadingDialogProvider =
        AppDialogModule_ProvideLoadingDialogFactory.create(builder.appDialogModule);
    // Assembles AppDialog from the three dialog factories and wraps it in DoubleCheck, so the
    // dialog parts are resolved once, on the first get.
    this.appDialogProvider =
        DoubleCheck.provider(
            AppDialog_Factory.create(
                provideResponseDialogProvider,
                provideMessageDialogProvider,
                provideLoadingDialogProvider));
    // Both adapters hold the same app component. No data manager or network utility is requested
    // here; that happens only when a presenter is first built.
    this.getDataManagerProvider = new DataManagerProvider(builder.appComponent);
    this.getNetworkUtilityProvider = new NetworkUtilityProvider(builder.appComponent);
    // Welcome chain: the inner factory gets the two adapters, and the module factory receives the
    // builder's activity module plus that inner factory. DoubleCheck makes the result a single
    // shared presenter for this component. The same three-step pattern repeats for every screen
    // below.
    this.welcomePresenterProvider =
        WelcomePresenter_Factory.create(getDataManagerProvider, getNetworkUtilityProvider);
    this.provideWelcomePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWelcomePresenterFactory.create(
                    builder.activityModule, welcomePresenterProvider));
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(getDataManagerProvider, getNetworkUtilityProvider);
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginPresenterFactory.create(
                    builder.activityModule, loginPresenterProvider));
    // The Home wrapper is built over the main-screen factory; see the note on
    // provideHomePresenterProvider.
    this.mainScreenPresenterProvider =
        MainScreenPresenter_Factory.create(getDataManagerProvider, getNetworkUtilityProvider);
    this.provideHomePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideHomePresenterFactory.create(
                    builder.activityModule, mainScreenPresenterProvider));
    this.providerPresenterProvider =
        ProviderPresenter_Factory.create(getDataManagerProvider, getNetworkUtilityProvider);
    this.provideProviderPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideProviderPresenterFactory.create(
                    builder.activityModule, providerPresenterProvider));
    // The WL wrapper is built over the watch-later factory.
    this.watchLaterPresenterProvider =
        WatchLaterPresenter_Factory.create(getDataManagerProvider, getNetworkUtilityProvider);
    this.provideWLPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideWLPresenterFactory.create(
                    builder.activityModule, watchLaterPresenterProvider));
    this.categoryPresenterProvider =
        CategoryPresenter_Factory.create(getDataManagerProvider, getNetworkUtilityProvider);
    this.provideCategoryPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideCategoryPresenterFactory.create(
                    builder.activityModule, categoryPresenterProvider));
    this.listPresenterProvider =
        ListPresenter_Factory.create(getDataManagerProvider, getNetworkUtilityProvider);
    this.provideListingPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideListingPresenterFactory.create(
                    builder.activityModule, listPresenterProvider));
    this.detailPresenterProvider =
        DetailPresenter_Factory.create(getDataManagerProvider, getNetworkUtilityProvider);
    this.provideDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDetailPresenterFactory.create(
                    builder.activityModule, detailPresenterProvider));
    this.profilePresenterProvider =
        ProfilePresenter_Factory.create(getDataManagerProvider, getNetworkUtilityProvider);
    this.provideProfilePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideProfilePresenterFactory.create(
                    builder.activityModule, profilePresenterProvider));
    this.profileEditorPresenterProvider =
        ProfileEditorPresenter_Factory.create(getDataManagerProvider, getNetworkUtilityProvider);
    this.provideProfileEditorPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideProfileEditorPresenterFactory.create(
                    builder.activityModule, profileEditorPresenterProvider));
    this.videoPlayerPresenterProvider =
        VideoPlayerPresenter_Factory.create(getDataManagerProvider, getNetworkUtilityProvider);
    this.providePlayerPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePlayerPresenterFactory.create(
                    builder.activityModule, videoPlayerPresenterProvider));
    this.devicePresenterProvider =
        DevicePresenter_Factory.create(getDataManagerProvider, getNetworkUtilityProvider);
    this.provideDevicePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDevicePresenterFactory.create(
                    builder.activityModule, devicePresenterProvider));
    this.searchResultPresenterProvider =
        SearchResultPresenter_Factory.create(getDataManagerProvider, getNetworkUtilityProvider);
    this.provideSearchResultPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchResultPresenterFactory.create(
                    builder.activityModule, searchResultPresenterProvider));
    // Main chain, used by MainActivity. It is the last one set, but nothing here reads another
    // presenter provider, so the position among screen chains is free.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(getDataManagerProvider, getNetworkUtilityProvider);
    this.provideMainPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideMainPresenterFactory.create(
                    builder.activityModule, mainPresenterProvider));
  }

  /**
   * Each call passes the module and the cached AppDialog to the module's provide method. The
   * AppDialog is shared across calls; the shown code does not tell whether the returned
   * DialogInterface is a new object each call.
   */
  @Override
  public DialogInterface getAppDialog() {
    // The first call on a component triggers the DoubleCheck and builds AppDialog with its three
    // dialog parts. Later calls reuse it.
    return AppDialogModule_ProvideAppDialogFactory.proxyProvideAppDialog(appDialogModule, appDialogProvider.get());
  }

  /**
   * Each public inject overload forwards to a private helper of the matching type. Java picks the
   * overload from the static type of the argument.
   */
  @Override
  public void inject(WelcomeActivity target) {
    injectWelcomeActivity(target);
  }

  @Override
  public void inject(LoginActivity target) {
    injectLoginActivity(target);
  }

  @Override
  public void inject(MainScreenFragment target) {
    // MainScreenFragment gets the Home presenter, not the Main one.
    injectMainScreenFragment(target);
  }

  @Override
  public void inject(ProviderFragment target) {
    injectProviderFragment(target);
  }

  @Override
  public void inject(WatchLaterFragment target) {
    injectWatchLaterFragment(target);
  }

  @Override
  public void inject(CategoryActivity target) {
    injectCategoryActivity(target);
  }

  @Override
  public void inject(ListingActivity target) {
    injectListingActivity(target);
  }

  @Override
  public void inject(DetailActivity target) {
    injectDetailActivity(target);
  }

  @Override
  public void inject(ProfileActivity target) {
    injectProfileActivity(target);
  }

  @Override
  public void inject(ProfileEditorActivity target) {
    injectProfileEditorActivity(target);
  }

  @Override
  public void inject(VideoPlayerActivity target) {
    injectVideoPlayerActivity(target);
  }

  @Override
  public void inject(DeviceActivity target) {
    injectDeviceActivity(target);
  }

  @Override
  public void inject(SearchResultActivity target) {
    injectSearchResultActivity(target);
  }

  /**
   * MainActivity receives the presenter from provideMainPresenterProvider.
   */
  @Override
  public void inject(MainActivity target) {
    injectMainActivity(target);
  }

  /**
   * Each helper performs the cached get, so the first injection of a screen type builds its
   * presenter and any later target of that type shares it. For example, injecting two
   * WelcomeActivity objects through one component gives both the same presenter, carrying over any
   * state it holds. A new component is needed for a fresh presenter.
   */
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    // The members injector stores the presenter in the target's presenter field. The helper
    // returns the same instance it was given; the public inject methods discard that return value.
    WelcomeActivity_MembersInjector.injectPresenter(
        instance, provideWelcomePresenterProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, provideLoginPresenterProvider.get());
    return instance;
  }

  private MainScreenFragment injectMainScreenFragment(MainScreenFragment instance) {
    // The presenter is typed by MainScreenView, matching the fragment, even though the provider is
    // named Home.
    MainScreenFragment_MembersInjector.injectPresenter(instance, provideHomePresenterProvider.get());
    return instance;
  }

  private ProviderFragment injectProviderFragment(ProviderFragment instance) {
    ProviderFragment_MembersInjector.injectPresenter(instance, provideProviderPresenterProvider.get());
    return instance;
  }

  private WatchLaterFragment injectWatchLaterFragment(WatchLaterFragment instance) {
    // The WL provider yields the watch-later presenter typed by WatchLaterView.
    WatchLaterFragment_MembersInjector.injectPresenter(instance, provideWLPresenterProvider.get());
    return instance;
  }

  private CategoryActivity injectCategoryActivity(CategoryActivity instance) {
    CategoryActivity_MembersInjector.injectPresenter(instance, provideCategoryPresenterProvider.get());
    return instance;
  }

  private ListingActivity injectListingActivity(ListingActivity instance) {
    ListingActivity_MembersInjector.injectPresenter(instance, provideListingPresenterProvider.get());
    return instance;
  }

  private DetailActivity injectDetailActivity(DetailActivity instance) {
    DetailActivity_MembersInjector.injectPresenter(instance, provideDetailPresenterProvider.get());
    return instance;
  }

  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ProfileActivity_MembersInjector.injectPresenter(instance, provideProfilePresenterProvider.get());
    return instance;
  }

  private ProfileEditorActivity injectProfileEditorActivity(ProfileEditorActivity instance) {
    ProfileEditorActivity_MembersInjector.injectPresenter(instance, provideProfileEditorPresenterProvider.get());
    return instance;
  }

  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    // The Player provider is the video-player chain.
    VideoPlayerActivity_MembersInjector.injectPresenter(instance, providePlayerPresenterProvider.get());
    return instance;
  }

  private DeviceActivity injectDeviceActivity(DeviceActivity instance) {
    DeviceActivity_MembersInjector.injectPresenter(instance, provideDevicePresenterProvider.get());
    return instance;
  }

  private SearchResultActivity injectSearchResultActivity(SearchResultActivity instance) {
    SearchResultActivity_MembersInjector.injectPresenter(instance, provideSearchResultPresenterProvider.get());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // MainActivity is the last injection target; like the others, it gets only its presenter here.
    MainActivity_MembersInjector.injectPresenter(instance, provideMainPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the three dependencies. Every setter rejects null at once, so a non-null field means
   * the caller set it. Calling a setter again replaces the earlier value, since the fields are
   * plain assignments.
   */
  public static final class Builder {
    private AppDialogModule appDialogModule;

    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the dependencies in a fixed order: dialog module, then activity module, then app
     * component. If several are missing, the message names only the first one. Each successful
     * build creates a separate component with its own cached presenters and dialog.
     */
    public ActivityComponent build() {
      // Throws IllegalStateException with the module's canonical class name followed by must be
      // set.
      if (appDialogModule == null) {
        throw new IllegalStateException(AppDialogModule.class.getCanonicalName() + " must be set");
      }
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. initialize reads its fields during construction, and the
      // component keeps no reference to it afterwards.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
      // here rather than at build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appDialogModule(AppDialogModule appDialogModule) {
      this.appDialogModule = Preconditions.checkNotNull(appDialogModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The app component is the only source of the data manager and the network utility for every
      // presenter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts the app component's getDataManager to a Provider, so presenter factories can ask for
   * the data manager lazily. Every get delegates again, with no caching at this layer.
   */
  private static class DataManagerProvider implements Provider<DataManager> {
    private final AppComponent appComponent;

    DataManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DataManager get() {
      // A null from getDataManager becomes a NullPointerException with this message, so a
      // presenter is never built with a null data manager.
      return Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same adapter pattern as DataManagerProvider, for getNetworkUtility. Every get delegates to
   * the app component.
   */
  private static class NetworkUtilityProvider implements Provider<NetworkUtilityInterface> {
    private final AppComponent appComponent;

    NetworkUtilityProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NetworkUtilityInterface get() {
      // Rejects a null network utility with a NullPointerException carrying this message, instead
      // of passing null into a presenter factory.
      return Preconditions.checkNotNull(appComponent.getNetworkUtility(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
