/*
 * Declares the settings store that FlowPreference implements: a setter or save method paired with
 * a getter for each persisted value, covering first-use state, user details and player state.
 */
package com.telbetia.streaming.data.preference;

public interface Preference {
    void setFirstTimeUsage(boolean isFirst);

    boolean isFirstTime();

    void setUser(String userId);

    String getUser();

    void setGender(String gender);

    String getGender();

    void setAge(String age);

    String getAge();

    void saveExoPlayerFullscreen(boolean isFullscreen);

    boolean getExoPlayerFullscreen();

    void saveIsRotated(boolean isRotated);

    boolean getIsRotated();

    void saveUrlPath(String urlPath);

    String getUrlPath();

    void saveTitle(String title);

    String getTitle();

    void saveAudioState(boolean audioState);

    boolean getAudioState();

    void saveCount(int count);

    int getCount();

    void saveMediaVisibility(int mediaVisibility);

    int getMediaVisibility();

    /**
     * The setter takes Integer while getPlayingChannel returns int, so a saved value reads back as
     * a primitive with no null case.
     */
    void savePlayingChannel(Integer channelId);

    int getPlayingChannel();

    void saveEpisodeVodId(int episodeVodId);

    int getEpisodeVodId();

    void saveLastPlayEpisodeVideoId(Integer videoId);

    Integer getLastPlayEpisodeVideoId();
}
