/*
 * The launcher: applies the chosen language, then lets the presenter route the app to the update,
 * the login, the user guide or the home screen.
 */
package com.telbetia.streaming.flow.ui.welcome;

import android.content.Intent;
import android.os.Bundle;

import com.telbetia.streaming.data.Utility.AppLocale;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.ui.base.BaseActivity;
import com.telbetia.streaming.flow.ui.home.MainActivity;
import com.telbetia.streaming.flow.ui.login.LoginActivity;
import com.telbetia.streaming.flow.ui.update.UpdateActivity;
import com.telbetia.streaming.flow.ui.userguide.UserGuideActivity;

import javax.inject.Inject;

public class WelcomeActivity extends BaseActivity implements WelcomeView {

    @Inject
    WelcomePresenterInterface<WelcomeView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before the layout is set, so its strings inflate in the chosen
        // language.
        AppLocale.set(this);
        setContentView(R.layout.activity_welcome);
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // Only starts the check; each path in the presenter ends in one of openUpdate, openLogin
        // or onLoggedIn.
        presenter.checkVersion();
    }

    @Override
    public void openUpdate() {
        open(UpdateActivity.class);
    }

    @Override
    public void openLogin() {
        open(LoginActivity.class);
    }

    @Override
    public void onLoggedIn(boolean isFirstTime) {
        // A first-time user sees the user guide; anyone else goes to the home screen.
        open(isFirstTime ? UserGuideActivity.class : MainActivity.class);
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        // The welcome screen is finished after each start, so pressing back on the next screen
        // does not return here.
        finish();
    }
}
