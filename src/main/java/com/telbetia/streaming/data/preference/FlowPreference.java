/*
 * Persists small player and user settings in one private SharedPreferences file whose name is
 * supplied at construction. Each setter writes one key through edit() and apply(). Each getter
 * reads that key back with a fixed default when it is absent: true for first-time use, false for
 * other booleans, an empty string for strings and 0 for numbers.
 */
package com.telbetia.streaming.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FlowPreference implements Preference {

    /**
     * These key strings are what is stored on disk, so renaming a value such as pref_playing_id
     * makes earlier saved values unreadable; the constant names need not match them.
     */
    private static final String PREF_FIRST_TIME = "pref_first_time";
    private static final String PREF_ACTIVE_USER = "pref_active_user";
    private static final String PREF_GENDER = "pref_gender";
    private static final String PREF_AGE = "pref_age";
    private static final String PREF_EXO_FULLSCREEN = "pref_exo_fullscreen";
    private static final String PREF_IS_ROTATED = "pref_is_rotated";
    private static final String PREF_URL_PATH = "pref_url_path";
    private static final String PREF_TITLE = "pref_title";
    private static final String PREF_AUDIO_STATE = "pref_audio_state";
    private static final String PREF_COUNT = "pref_count";
    private static final String PREF_MEDIA_VISIBILITY = "pref_media_visibility";
    private static final String PREF_PLAYING_CHANNEL = "pref_playing_id";
    private static final String PREF_EPISODE_VIDEO_ID = "pref_episode_video_id";
    private static final String PREF_LAST_PLAY_EPISODE_VIDEO_ID = "pref_last_play_episode_video_id";
    /**
     * A single handle obtained in the constructor and shared by every method; all reads and writes
     * go through it.
     */
    private final SharedPreferences mPrefs;

    /**
     * preName selects the preferences file, so two instances built with the same name read and
     * write the same keys; MODE_PRIVATE limits the file to this app.
     */
    @Inject
    public FlowPreference(Context context, String preName) {
        mPrefs = context.getSharedPreferences(
                preName, Context.MODE_PRIVATE);
    }

    @Override
    public void setFirstTimeUsage(boolean isFirst) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // getter called right after sees the new value before it is saved.
        mPrefs.edit().putBoolean(PREF_FIRST_TIME, isFirst).apply();
    }

    @Override
    public boolean isFirstTime() {
        // Defaults to true, so a fresh install reports first use until setFirstTimeUsage(false) is
        // called.
        return mPrefs.getBoolean(PREF_FIRST_TIME, true);
    }

    @Override
    public void setUser(String userId) {
        mPrefs.edit().putString(PREF_ACTIVE_USER, userId).apply();
    }

    @Override
    public String getUser() {
        // Returns an empty string when nothing is stored; putString with null removes the key, so
        // setUser(null) also reads back as empty.
        return mPrefs.getString(PREF_ACTIVE_USER, "");
    }

    @Override
    public void setGender(String gender) {
        mPrefs.edit().putString(PREF_GENDER, gender).apply();
    }

    @Override
    public String getGender() {
        return mPrefs.getString(PREF_GENDER, "");
    }

    @Override
    public void setAge(String age) {
        mPrefs.edit().putString(PREF_AGE, age).apply();
    }

    @Override
    public String getAge() {
        return mPrefs.getString(PREF_AGE, "");
    }

    @Override
    public void saveExoPlayerFullscreen(boolean isFullscreen) {
        mPrefs.edit().putBoolean(PREF_EXO_FULLSCREEN, isFullscreen).apply();
    }

    @Override
    public boolean getExoPlayerFullscreen() {
        return mPrefs.getBoolean(PREF_EXO_FULLSCREEN, false);
    }

    @Override
    public void saveIsRotated(boolean isRotated) {
        mPrefs.edit().putBoolean(PREF_IS_ROTATED, isRotated).apply();
    }


    @Override
    public boolean getIsRotated() {
        return mPrefs.getBoolean(PREF_IS_ROTATED, false);
    }

    @Override
    public void saveUrlPath(String urlPath) {
        mPrefs.edit().putString(PREF_URL_PATH, urlPath).apply();
    }

    @Override
    public String getUrlPath() {
        return mPrefs.getString(PREF_URL_PATH, "");
    }

    @Override
    public void saveTitle(String title) {
        mPrefs.edit().putString(PREF_TITLE, title).apply();
    }

    @Override
    public String getTitle() {
        return mPrefs.getString(PREF_TITLE, "");
    }

    @Override
    public void saveAudioState(boolean audioState) {
        mPrefs.edit().putBoolean(PREF_AUDIO_STATE, audioState).apply();
    }

    @Override
    public boolean getAudioState() {
        return mPrefs.getBoolean(PREF_AUDIO_STATE, false);
    }

    @Override
    public void saveCount(int count) {
        mPrefs.edit().putInt(PREF_COUNT, count).apply();
    }

    @Override
    public int getCount() {
        return mPrefs.getInt(PREF_COUNT, 0);
    }

    @Override
    public void saveMediaVisibility(int mediaVisibility) {
        mPrefs.edit().putInt(PREF_MEDIA_VISIBILITY, mediaVisibility).apply();
    }

    @Override
    public int getMediaVisibility() {
        return mPrefs.getInt(PREF_MEDIA_VISIBILITY, 0);
    }

    @Override
    public void savePlayingChannel(Integer channelId) {
        // putInt takes a primitive, so the Integer argument is unboxed and a null channelId throws
        // NullPointerException; saveLastPlayEpisodeVideoId behaves the same way.
        mPrefs.edit().putInt(PREF_PLAYING_CHANNEL, channelId).apply();
    }

    @Override
    public int getPlayingChannel() {
        return mPrefs.getInt(PREF_PLAYING_CHANNEL, 0);
    }

    @Override
    public void saveEpisodeVodId(int episodeVodId) {
        mPrefs.edit().putInt(PREF_EPISODE_VIDEO_ID, episodeVodId).apply();
    }

    @Override
    public int getEpisodeVodId() {
        return mPrefs.getInt(PREF_EPISODE_VIDEO_ID, 0);
    }

    @Override
    public void saveLastPlayEpisodeVideoId(Integer videoId) {
        mPrefs.edit().putInt(PREF_LAST_PLAY_EPISODE_VIDEO_ID, videoId).apply();
    }

    @Override
    public Integer getLastPlayEpisodeVideoId() {
        // getInt yields a primitive that is boxed on return, so this Integer is never null and is
        // 0 when no id was saved.
        return mPrefs.getInt(PREF_LAST_PLAY_EPISODE_VIDEO_ID, 0);
    }

}
