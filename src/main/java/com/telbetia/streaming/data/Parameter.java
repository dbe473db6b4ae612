/*
 * Collects the shared string and int constants used as HTTP header names, intent and saved-state
 * keys, and player state codes. Only APP_VERSION and APP_AGENT are computed, and both come from
 * the build's version name when the class initializes.
 */
package com.telbetia.streaming.data;

public class Parameter {
    public static final String API_AUTH_TYPE = "API_AUTH_TYPE";
    public static final String PUBLIC_API = "PUBLIC_API";
    public static final String PROTECTED_API = "PROTECTED_API";
    public static final String IDENTITY_API = "IDENTITY_API";
    public static final String UID = "uid";
    public static final String KEY = "key";
    public static final String PREF_LANGUAGE = "language";


    public static final String VIDEO_TITLE = "video_title";
    public static final String PLAY_VIDEO_ID = "play_video_id";
    public static final String CONTENT_ID = "content_id";
    public static final String PLAY_EXTRA_RESUME_TIME = "position";
    public static final String PLAY_EXTRA_ITEM_TITLE = "title";
    public static final String SHOULD_AUTO_PLAY = "should_auto_play";
    public static final String PLAY_EXTRA_ITEM_LOCATION = "item_location";
    public static final String ON_RESUME_COUNT = "on_resume_count";
    public static final String STATE_RESUME_POSITION = "resumePosition";
    public static final String STATE_PLAYER_FULLSCREEN = "playerFullscreen";
    /**
     * Buffer, start and end are the plain int codes 2, 3 and 4, so any code that compares player
     * states depends on these exact numbers.
     */
    public static final int STATE_BUFFER = 2;
    public static final int STATE_START = 3;
    public static final int STATE_END = 4;
    /**
     * Request header names: User-Agent and Authorization are standard HTTP headers, and the X-
     * names are custom ones.
     */
    public static final String AGENT = "User-Agent";
    public static final String AUTHORIZATION = "Authorization";
    public static final String APP_ID = "X-Telbetia-APP";
    public static final String APP_VERSION = BuildConfig.VERSION_NAME;
    public static final int TYPE_WIFI = 1;
    public static final String NAME = "name";
    public static final String URL_PATH = "urlPath";
    public static final String LANGUAGE = "X-Telbetia-Lang";
    /**
     * The first version number in this agent string is fixed text, and only the second follows the
     * build's version name. For the current build the string ends in MyanmarNet/2.0.1 Droid.
     */
    public static final String APP_AGENT = "Telbetia/1.2.0 MyanmarNet/" + APP_VERSION + " Droid";

    public static final String APP_IDENTITY = "X-Telbetia-Identity";
    public static final String APP_IDENTIFIER = "X-Telbetia-Identifier";
    /**
     * Equals the value returned by EOFException's class getName().
     */
    public static final String EOF_EXCEPTION = "java.io.EOFException";
    public static final String MESSAGE = "message";
    public static final String STATUS = "status";
}
