/*
 * Adapts ExoPlayer player events for a PlayerViewControlInterface supplied at construction. Most
 * callbacks only write a debug log line. State changes and errors are forwarded to that
 * controller. The controller is never null-checked, so a real one must be passed in before this
 * listener is added to a player.
 */
package com.telbetia.streaming.flow.ui.player.listener;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class PlayerEventListener extends Player.DefaultEventListener {
    private static final String TAG = PlayerEventListener.class.getName();
    /**
     * The only receiver of forwarded events; it is set once in the constructor and never replaced.
     */
    private PlayerViewControlInterface viewControlInterface;

    public PlayerEventListener(PlayerViewControlInterface playerViewControlTracker) {
        this.viewControlInterface = playerViewControlTracker;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Log.d(TAG,"on player timeline changed---->"+timeline.toString());
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // Logs only the length of the selection array, not the selected tracks.
        Log.d(TAG,"on player tracks changed---->"+trackGroups +"---track selection---"+trackSelections.length);

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d(TAG,"on player loading changed---->"+isLoading);


    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d(TAG,"on player state changed---->"+playWhenReady+"--play back state---"+playbackState);
        // Both values are forwarded unchanged on every call. The receiver therefore sees
        // play/pause changes through playWhenReady and buffering, ready and ended transitions
        // through playbackState, each as its own call.
        viewControlInterface.controlViewTracker(playWhenReady,playbackState);

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.d(TAG,"on player repeat mode changed---->"+repeatMode);

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.d(TAG,"on player shuffle mode enable--->"+shuffleModeEnabled);

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

        // A case-sensitive substring test on the exception's message text. A message containing
        // java.io.EOFException yields playerError(true), and any other message yields
        // playerError(false). Exactly one call is made per error.
        if (error.getMessage().contains("java.io.EOFException")) {
            viewControlInterface.playerError(true);
        } else {
            viewControlInterface.playerError(false);
        }

    }


    @Override
    public void onPositionDiscontinuity(int reason) {
        Log.d(TAG,"on player position discontinuity---->"+reason);

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.d(TAG,"on player playback---->"+playbackParameters);

    }


    @Override
    public void onSeekProcessed() {
        Log.d(TAG,"on player is on seek process--->");

    }
}
