package com.telbetia.streaming.data;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telbetia.streaming.data";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.0.1";
  public static final String RESOURCE_ASSET_URL = "https://xcdn.streaming.example/iptv/";
  public static final String RESOURCE_URL = "https://optimus.streaming.example/iptv/api/v1/";
  public static final String APP_UPDATE_LINK = "https://www.streaming.example/android/MyanmarCast.apk";
  public static final String UPDATE_APK_NAME = "MyanmarCast.apk";
  public static final String[] SSID = {"QANEW_MyanmarNet", " Myanmar Net", " Myanmar Net 5", " Myanmar Net 5G"};
}
