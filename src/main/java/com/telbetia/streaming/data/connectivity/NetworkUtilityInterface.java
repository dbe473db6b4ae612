package com.telbetia.streaming.data.connectivity;

public interface NetworkUtilityInterface {
    /**
     * ConnectivityManager's TYPE_WIFI or TYPE_MOBILE for the active connection, -1 when there is none.
     */
    int getCurrentConnectedNetworkType();

    /**
     * True on the hotspot: connected to a Wi-Fi whose SSID is one of BuildConfig.SSID.
     */
    boolean isOnNet();
}
