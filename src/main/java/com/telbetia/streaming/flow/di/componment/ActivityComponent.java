/*
 * Declares a Dagger component that lives for one activity's lifetime through PerActivity, building
 * on AppComponent for app-wide objects and adding the bindings of ActivityModule and
 * AppDialogModule. Each inject overload takes one screen class, activity or fragment, and fills
 * its injectable fields, so a screen must call its matching overload before reading those fields.
 * Because it depends on AppComponent, only the objects AppComponent exposes through its getter
 * methods are reachable here from the app graph.
 */
package com.telbetia.streaming.flow.di.componment;

import com.telbetia.streaming.flow.di.PerActivity;
import com.telbetia.streaming.flow.di.module.ActivityModule;
import com.telbetia.streaming.flow.di.module.AppDialogModule;
import com.telbetia.streaming.flow.ui.content.category.CategoryActivity;
import com.telbetia.streaming.flow.ui.content.detail.DetailActivity;
import com.telbetia.streaming.flow.ui.content.listing.ListingActivity;
import com.telbetia.streaming.flow.ui.device.DeviceActivity;
import com.telbetia.streaming.flow.ui.dialog.DialogInterface;
import com.telbetia.streaming.flow.ui.home.MainActivity;
import com.telbetia.streaming.flow.ui.home.main.MainScreenFragment;
import com.telbetia.streaming.flow.ui.home.provider.ProviderFragment;
import com.telbetia.streaming.flow.ui.home.watch.WatchLaterFragment;
import com.telbetia.streaming.flow.ui.login.LoginActivity;
import com.telbetia.streaming.flow.ui.player.VideoPlayerActivity;
import com.telbetia.streaming.flow.ui.profile.editor.ProfileEditorActivity;
import com.telbetia.streaming.flow.ui.profile.main.ProfileActivity;
import com.telbetia.streaming.flow.ui.search.SearchResultActivity;
import com.telbetia.streaming.flow.ui.welcome.WelcomeActivity;

import dagger.Component;

/**
 * The component for Activity
 */

@PerActivity
@Component(dependencies = AppComponent.class, modules = {
        ActivityModule.class, AppDialogModule.class
})
public interface ActivityComponent {

    // Provides the app dialog
    DialogInterface getAppDialog();

    // Accept Category Activity
    void inject(CategoryActivity categoryActivity);

    // Accept Detail Page
    void inject(DetailActivity detailActivity);

    // Overloads are matched by the argument's static type, so each new screen needs its own
    // overload here before it can be injected.
    void inject(DeviceActivity deviceActivity);

    void inject(ListingActivity listingActivity);

    // Accept Main Activity
    void inject(MainActivity mainActivity);

    // Accept Main Screen Fragment
    void inject(MainScreenFragment mainScreenFragment);

    // Accept Provider Fragment
    void inject(ProviderFragment providerFragment);

    // Accept Profile Activity
    void inject(ProfileActivity profileMainActivity);

    // Accept Search Result Activity
    void inject(SearchResultActivity searchResultActivity);

    // Accept Video Player Activity
    void inject(VideoPlayerActivity videoPlayerActivity);

    // Accept WatchLater Fragment
    void inject(WatchLaterFragment watchLaterFragment);

    void inject(LoginActivity loginActivity);

    void inject(ProfileEditorActivity profileEditorActivity);

    // Injection covers only the fields of the exact class named; passing a subclass leaves the
    // subclass's own injectable fields unset.
    void inject(WelcomeActivity welcomeActivity);

}
