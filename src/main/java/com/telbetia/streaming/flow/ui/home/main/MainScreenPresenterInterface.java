/*
 * Actions the main screen asks of its presenter, from loading themes and channels to authorizing
 * playback and recording how long a channel is watched.
 */
package com.telbetia.streaming.flow.ui.home.main;

import com.telbetia.streaming.data.network.model.Category;
import com.telbetia.streaming.flow.di.PerActivity;
import com.telbetia.streaming.flow.ui.base.PresenterInterface;

@PerActivity
public interface MainScreenPresenterInterface<V extends MainScreenView> extends PresenterInterface<V> {

    void getChannelList();

    void getThemes();

    void getContentListByCategory(Category category);

    void savePlayingChannel(Integer channelId);

    int getPlayedChannel();

    void authorizedForPlay(Integer channelId);

    void saveAudioState(boolean isAudio);

    boolean getAudioState();

    /**
     * Opens a view-track row; recordEndTime closes the row opened by the latest call, so the two
     * must alternate.
     */
    void recordStartTime(int videoId, int type);

    void recordEndTime();
}
