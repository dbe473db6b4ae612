/*
 * Reports the device's active network type and whether it is on one of the Wi-Fi networks named in
 * BuildConfig.SSID, using the injected ConnectivityManager and WifiManager. isOnNet builds on
 * getCurrentConnectedNetworkType, so only a connected Wi-Fi link ever reaches the SSID comparison.
 * Dagger builds it through the @Inject constructor.
 */
package com.telbetia.streaming.data.connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.telbetia.streaming.data.BuildConfig;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkUtility implements NetworkUtilityInterface {

    private ConnectivityManager connectivityManager;
    private WifiManager wifiManager;

    @Inject
    public NetworkUtility(ConnectivityManager connectivityManager, WifiManager wifiManager) {
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
    }

    @Override
    public int getCurrentConnectedNetworkType() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // -1 is returned both when there is no active network and when one exists but is not yet
        // connected, so callers never see a type for a half-open link.
        if (networkInfo == null || !networkInfo.isConnected()) {
            return -1;
        }
        return networkInfo.getType();
    }

    @Override
    public boolean isOnNet() {
        if (getCurrentConnectedNetworkType() != ConnectivityManager.TYPE_WIFI) {
            return false;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null || wifiInfo.getSSID() == null) {
            return false;
        }
        // WifiInfo quotes the name; the names in BuildConfig.SSID may carry a leading space.
        String ssid = wifiInfo.getSSID().replace("\"", "").trim();
        // Example: Wi-Fi reports "\"Lobby\"", which becomes Lobby; an entry " Lobby" trims to
        // Lobby and matches. The comparison is case-sensitive.
        for (String name : BuildConfig.SSID) {
            if (name.trim().equals(ssid)) {
                return true;
            }
        }
        return false;
    }
}
