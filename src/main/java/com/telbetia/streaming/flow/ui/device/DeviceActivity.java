/*
 * Lists the devices registered to a user and lets the user revoke one. setUp reads the user from
 * the launching Intent and asks the presenter for the list; pull to refresh repeats this, and each
 * result replaces the shown devices. Revoking goes through a password dialog: onRevoke(int) stores
 * the device id, and the dialog answers through onRevoke(String). The presenter's result is shown
 * in a response dialog, and after a successful revoke the presenter routes to the login or welcome
 * screen.
 */
package com.telbetia.streaming.flow.ui.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telbetia.streaming.data.Utility.AppLocale;
import com.telbetia.streaming.data.network.model.Device;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.ui.base.BaseActivity;
import com.telbetia.streaming.flow.ui.dialog.password.PasswordDialog;
import com.telbetia.streaming.flow.ui.dialog.password.PasswordDialogListener;
import com.telbetia.streaming.flow.ui.dialog.response.ResponseDialogListener;
import com.telbetia.streaming.flow.ui.login.LoginActivity;
import com.telbetia.streaming.flow.ui.view.DeviceView;
import com.telbetia.streaming.flow.ui.view.InfiniteView;
import com.telbetia.streaming.flow.ui.welcome.WelcomeActivity;
import com.mindorks.placeholderview.InfinitePlaceHolderView;

import java.util.List;

import javax.inject.Inject;

public class DeviceActivity extends BaseActivity
        implements DeviceListView,
        InfiniteView.InfiniteViewListener,
        DeviceView.DeviceViewListener,
        SwipeRefreshLayout.OnRefreshListener,
        PasswordDialogListener {

    private static final String TAG = "DeviceActivity";
    private static final String USER = "user";

    private Context context;
    @Inject
    DevicePresenterInterface<DeviceListView> presenter;

    private String user;
    /**
     * -1 until a device's revoke action sets it; read when the password comes back.
     */
    private int deviceId = -1;

    @BindView(R.id.sr_home)
    SwipeRefreshLayout srHome;
    @BindView(R.id.phl_content_listing_view)
    InfinitePlaceHolderView phlContentListingView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_main);
        setUnBinder(ButterKnife.bind(this));
        // Binding runs before injection here, so both view fields and the presenter are set before
        // onAttach and setUp.
        getActivityComponent().inject(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        context = this;
        AppLocale.set(this);

        srHome.setOnRefreshListener(this);
        presenter.onAttach(this);

        setUp();
    }

    public static void start(Context context, String user) {
        Intent intent = new Intent(context, DeviceActivity.class);
        intent.putExtra(USER, user);
        context.startActivity(intent);
    }

    @Override
    protected void setUp() {
        Intent intent = getIntent();
        if (intent != null) {
            user = intent.getStringExtra(USER);
            presenter.getDeviceList(user);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRefresh() {
        // Refresh reruns the same request with the user taken from the Intent.
        setUp();
    }

    @Override
    public void onDataReceived(List<Device> data) {
        // Clearing first makes each result a full replacement rather than an append.
        phlContentListingView.removeAllViews();
        findViewById(R.id.rl_movies_not_found).setVisibility(View.GONE);
        for (Device device : data) {
            DeviceView deviceView = new DeviceView(this, device, this);
            phlContentListingView.addView(deviceView);
        }
        // Stops the swipe spinner if this load was started by a pull to refresh.
        if (srHome.isRefreshing()) {
            srHome.setRefreshing(false);
        }
    }

    @Override
    public void showNoData() {
        phlContentListingView.removeAllViews();
        findViewById(R.id.rl_movies_not_found).setVisibility(View.VISIBLE);
        srHome.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRevokeAccessFinish(Boolean success, String message) {
        showResponseDialog(DeviceActivity.this, message, new ResponseDialogListener() {
            @Override
            public void onResponseOK() {
                dismissResponseDialog();
                // The presenter is asked to navigate only after the user dismisses the dialog and
                // only when the revoke succeeded; on failure the user stays here.
                if (success) {
                    presenter.afterRevoke();
                }
            }
        });
    }

    @Override
    public void goToLoginActivity() {
        // finish runs first so this screen leaves the back stack; the user id goes along as "uid".
        finish();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("uid", user);
        startActivity(intent);
    }

    @Override
    public void goToWelcomeActivity() {
        finish();
        Intent intent = new Intent(context, WelcomeActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRevoke(int deviceId) {
        this.deviceId = deviceId;
        new PasswordDialog(this).show(this);
    }

    @Override
    public void onRevoke(String password) {
        presenter.revokeAccess(user, deviceId, password);
    }
}
