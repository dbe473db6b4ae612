/*
 * The player presenter's contract: read and save the audio choice, and open a view-track row at
 * start and close it at the end.
 */
package com.telbetia.streaming.flow.ui.player;

import com.telbetia.streaming.flow.di.PerActivity;
import com.telbetia.streaming.flow.ui.base.PresenterInterface;

@PerActivity
public interface VideoPlayerPresenterInterface<V extends VideoPlayerView> extends PresenterInterface<V> {

    void saveAudioState(boolean isAudio);

    boolean getAudioState();

    void recordStartTime(int videoId, int type);

    void recordEndTime();
}
