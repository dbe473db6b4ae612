/*
 * Holds fixed configuration behind static getters. The update package URL uses the "flow.server"
 * system property as its base when that is set, and it is read once, when the class loads. The
 * other URLs are constants, the SSID list comes from BuildConfig, and DEBUG is always true.
 */
package com.telbetia.streaming.flow.ui.update;

import com.telbetia.streaming.flow.BuildConfig;

public class Resource {

    private static final String APP_UPDATE_URL = System.getProperty("flow.server", "https://www.streaming.example/") + "android/MyanmarCast.apk";
    private static final String COOVA_URL = "https://c1.streaming.example:4990/json/status";
    private static final String RESOURCE_URL = "https://api.streaming.example/iptv/api/v1";
    private static final String[] SSID = BuildConfig.SSID;
    private static final Boolean DEBUG = true;

    public static String[] getSSID() {
        return SSID;
    }

    public static Boolean getDEBUG() {
        return DEBUG;
    }

    public static String getAppUpdateUrl() {
        return APP_UPDATE_URL;
    }

    public static String getCoovaUrl() {
        return COOVA_URL;
    }

    public static String getResourceUrl() {
        return RESOURCE_URL;
    }

}
