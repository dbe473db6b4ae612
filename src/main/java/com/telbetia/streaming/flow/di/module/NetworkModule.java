package com.telbetia.streaming.flow.di.module;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.telbetia.streaming.data.connectivity.NetworkUtility;
import com.telbetia.streaming.data.connectivity.NetworkUtilityInterface;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class NetworkModule {

    private final Context mContext;

    public NetworkModule(Context context) {
        this.mContext = context;
    }

    @Provides
    @Singleton
    ConnectivityManager provideConnectivityManager() {
        return (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    WifiManager provideWifiManager() {
        // WifiManager is taken from the application context, since on some Android versions
        // getting it from another context can leak that context.
        return (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Provides
    @Singleton
    NetworkUtilityInterface provideNetworkModule(NetworkUtility networkUtility) {
        return networkUtility;
    }
}
