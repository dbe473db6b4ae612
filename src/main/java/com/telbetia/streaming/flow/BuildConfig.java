package com.telbetia.streaming.flow;

public final class BuildConfig  {

	public final static String APPLICATION_ID = "com.telbetia.streaming.flow";
	public final static String BUILD_TYPE = "release";
	public final static boolean DEBUG = false;
	public final static String[] SSID = new String[]{" QANEW_MyanmarNet", " Myanmar Net", " Myanmar Net 5", " Myanmar Net 5G"};
	public final static String FLAVOR = "";
	public final static int VERSION_CODE = 3;
	public final static String VERSION_NAME = "2.0.2";
	public final static String RESOURCE_URL = "https://api.streaming-provider.example/iptv/api/v1";
	public final static String RESOURCE_ASSET_URL = "https://cdn.streaming-provider.example/iptv/";
	public final static String APP_UPDATE_LINK = "https://www.streaming-provider.example/android/MyanmarCast.apk";
	public final static String UPDATE_APK_NAME = "MyanmarCast.apk";

}
