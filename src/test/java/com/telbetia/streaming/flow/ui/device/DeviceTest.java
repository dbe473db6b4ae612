/*
 * Drives the device-limit flow against the test server. Logging in past the limit opens
 * DeviceActivity, where a wrong password and then the right one revoke the listed device. Login
 * then succeeds and moves on to the user guide. network fakes the active connection through
 * Robolectric shadows of ConnectivityManager and WifiManager. routeAfterRevoke reuses network to
 * check which screen DevicePresenter.afterRevoke picks for a given Wi-Fi name, with a Routing
 * recorder attached in place of the activity.
 */
package com.telbetia.streaming.flow.ui.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetia.streaming.data.network.model.Device;
import com.telbetia.streaming.flow.Flow;
import com.telbetia.streaming.flow.R;
import com.telbetia.streaming.flow.Screens;
import com.telbetia.streaming.flow.di.componment.AppComponent;
import com.telbetia.streaming.flow.ui.login.LoginActivity;
import com.telbetia.streaming.flow.ui.userguide.UserGuideActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    /**
     * Runs Screens.startServer once, before any test in this class.
     */
    @BeforeClass
    public static void server() throws Exception {
        Screens.startServer();
    }

    /** Puts the device on a network: Wi-Fi with the given name, or mobile data when it is null. */
    public static void network(String wifiName) {
        Context app = RuntimeEnvironment.getApplication();
        // A name makes the active network Wi-Fi and null makes it mobile, so a mobile connection
        // never carries a Wi-Fi type.
        int type = wifiName != null ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The SSID is set even on mobile data, where null becomes the "<unknown ssid>"
        // placeholder, so the shadowed WifiInfo never holds a null name.
        shadowOf(wifi).setSSID(wifiName == null ? "<unknown ssid>" : wifiName);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    /**
     * Revokes the first row of the device list with the given password.
     */
    private static void revoke(Activity devices, String password) {
        RecyclerView list = devices.findViewById(R.id.phl_content_listing_view);
        // Clears the dialogs Robolectric has recorded so far, so only those shown after the revoke
        // tap are left to search.
        ShadowDialog.reset();
        Screens.tap(list.getChildAt(0).findViewById(R.id.btn_revoke_device));
        Dialog dialog = Screens.dialogWith(R.id.edt_password_revoke);
        ((EditText) dialog.findViewById(R.id.edt_password_revoke)).setText(password);
        Screens.tap(dialog.findViewById(R.id.btn_revoke_device_ok));
    }

    @Test
    public void theDeviceLimitLeadsToTheDevicesWhereOneIsRevokedThenLoginSucceeds() throws Exception {
        // Mobile data, so no Wi-Fi name takes part in this flow.
        network(null);
        Activity login = Screens.logIn("min", "flow-pass-2");
        Intent devicesIntent = Screens.nextStarted(login);
        assertEquals(DeviceActivity.class.getName(), devicesIntent.getComponent().getClassName());
        DeviceActivity devices = Screens.open(devicesIntent);
        RecyclerView list = devices.findViewById(R.id.phl_content_listing_view);
        // The list fills asynchronously; exactly one row is expected, the device already bound to
        // the account.
        Screens.waitFor("the devices", () -> list.getChildCount() == 1);
        assertEquals("xiaomi-redmi-9", ((TextView) list.getChildAt(0).findViewById(R.id.device_name)).getText().toString());

        // A wrong password is answered with the server's message, and that dialog is dismissed
        // before the second try.
        revoke(devices, "not-the-password");
        assertEquals("The password is wrong.", Screens.answer());
        Screens.tap(Screens.dialogWith(R.id.btn_response_ok).findViewById(R.id.btn_response_ok));

        revoke(devices, "flow-pass-2");
        assertEquals("The device is removed.", Screens.answer());
        Screens.tap(Screens.dialogWith(R.id.btn_response_ok).findViewById(R.id.btn_response_ok));
        // After a successful revoke the screen returns to LoginActivity and carries the account's
        // uid as an extra.
        Intent back = Screens.nextStarted(devices);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("u-1002", back.getStringExtra("uid"));

        Activity again = Screens.open(back);
        // The uid from the extra is used as the user name for the second login.
        Screens.logIn(again, "u-1002", "flow-pass-2");
        assertEquals(UserGuideActivity.class.getName(), Screens.nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void devicesThatFailToLoadShowNotFound() throws Exception {
        network(null);
        // An unknown user id makes the list fail to load, and the not-found view is shown instead.
        DeviceActivity devices = Screens.open(new Intent(RuntimeEnvironment.getApplication(), DeviceActivity.class).putExtra("user", "u-9999"));
        Screens.waitFor("not found", () -> devices.findViewById(R.id.rl_movies_not_found).getVisibility() == View.VISIBLE);
    }

    /** Records where the presenter routes after a revoke. */
    private static class Routing implements DeviceListView {
        /**
         * Starts as "nowhere", so if no route is taken the assertions fail instead of passing by
         * default.
         */
        String to = "nowhere";

        public void onDataReceived(List<Device> data) { }

        public void onRevokeAccessFinish(Boolean success, String message) { }

        public void goToLoginActivity() { to = "login"; }

        public void goToWelcomeActivity() { to = "welcome"; }

        public void showNoData() { }

        public void showLoading() { }

        public void hideLoading() { }
    }

    /**
     * Builds a DevicePresenter from the app's own component, attaches a Routing as its view, calls
     * afterRevoke and returns the last route recorded.
     */
    private static String routeAfterRevoke(String wifiName) {
        network(wifiName);
        AppComponent app = ((Flow) RuntimeEnvironment.getApplication()).getComponent();
        DevicePresenter<DeviceListView> presenter = new DevicePresenter<>(app.getDataManager(), app.getNetworkUtility());
        Routing routing = new Routing();
        presenter.onAttach(routing);
        presenter.afterRevoke();
        return routing.to;
    }

    @Test
    public void afterARevokeTheHotspotGoesToWelcomeAndAnyOtherNetworkToLogin() {
        // SSIDs are passed wrapped in double quotes, the form in which Android reports Wi-Fi
        // names. The hotspot name is given exactly as it stands, leading space included. An
        // ordinary Wi-Fi name and mobile data both give login.
        assertEquals("welcome", routeAfterRevoke("\" Myanmar Net\""));
        assertEquals("login", routeAfterRevoke("\"Home Wi-Fi\""));
        assertEquals("login", routeAfterRevoke(null));
    }
}
