/*
 * Name and password login. DeviceActivity hands back the uid it revoked a device for, which fills
 * the name; after a login the user guide shows on first use, else the home screen.
 */
package com.telbetia.streaming.flow.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telbetia.streaming.data.Utility.AppLocale;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.ui.base.BaseActivity;
import com.telbetia.streaming.flow.ui.device.DeviceActivity;
import com.telbetia.streaming.flow.ui.home.MainActivity;
import com.telbetia.streaming.flow.ui.userguide.UserGuideActivity;

import javax.inject.Inject;

/**
 * Presents the login form and reacts to the presenter's three outcomes: success, refusal with a
 * message, and the device limit.
 */
public class LoginActivity extends BaseActivity implements LoginView {

    @Inject
    LoginPresenterInterface<LoginView> presenter;

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_password)
    EditText edtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the locale step precedes inflating the layout.
        AppLocale.set(this);
        setContentView(R.layout.activity_login);
        // Binding happens before setUp, which writes into edtName.
        setUnBinder(ButterKnife.bind(this));
        getActivityComponent().inject(this);
        presenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        String uid = getIntent().getStringExtra("uid");
        // Without the extra, the name field keeps what the layout gives it.
        if (uid != null) {
            edtName.setText(uid);
        }
    }

    @OnClick(R.id.btn_login)
    public void onLogin() {
        // The fields are passed as typed and untrimmed; empty values still go to the server.
        presenter.login(edtName.getText().toString(), edtPassword.getText().toString());
    }

    @Override
    public void onLoggedIn(boolean isFirstTime) {
        startActivity(new Intent(this, isFirstTime ? UserGuideActivity.class : MainActivity.class));
        // finish() drops the login screen, so back from the next screen does not return here.
        finish();
    }

    @Override
    public void onLoginFailed(String message) {
        showResponseDialog(this, message, this::dismissResponseDialog);
    }

    @Override
    public void onDeviceLimitReached(String uid) {
        // This activity is not finished, so it remains on the back stack beneath the device
        // screen.
        DeviceActivity.start(this, uid);
    }
}
