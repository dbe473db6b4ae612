/*
 * Declares what the detail screen can ask of its presenter: load content, channel, provider and
 * episode data, authorize playback, fetch the player's access token, save to watch later, record
 * view-track and playback-position data and upload it, and read or write a few stored preferences.
 * Results come back through DetailView callbacks instead of return values, except for the
 * preference getters.
 */
package com.telbetia.streaming.flow.ui.content.detail;

import com.telbetia.streaming.data.database.entity.PlayBack;
import com.telbetia.streaming.flow.di.PerActivity;
import com.telbetia.streaming.flow.ui.base.PresenterInterface;

@PerActivity
public interface DetailPresenterInterface<V extends DetailView> extends PresenterInterface<V> {
    void getContentDetail(int id, boolean isFromEpisodeRendering);

    void authorizeLiveVideoPlay(int videoId);

    void authorizeVideoPlay(int videoId, int contentType);

    void getAccessToken(String httpStreamingDomain, String urlPath, String secretKey, PlayBack playBack);

    void getProviderDetail(Integer providerId);

    void saveToWatchLater(int videoId);

    void getChannelDetail(int id);

    void recordEndTime(int videoId, String videoEndTime,String episodeEndTime, boolean isEpisode);

    void recordStartTime(int videoId, String videoStartTime, int type);

    void updatePlayBackInfo(int contentId, long position);

    void getVideoViewTrack();

    void getEpisodeList(String path);

    int getEpisodeVodId();

    void saveEpisodeVodId(int episodeVodId);

    Integer getLastPlayEpisodeVideoId();

    void saveAudioState(boolean audioState);

    boolean getAudioState();

}
