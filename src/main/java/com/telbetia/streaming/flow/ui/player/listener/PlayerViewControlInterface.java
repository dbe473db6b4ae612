/*
 * The contract player listeners use to report playback state, errors and scrubbing to the player
 * screen.
 */
package com.telbetia.streaming.flow.ui.player.listener;

public interface PlayerViewControlInterface {
    public void controlViewTracker(boolean palyWhenReady,int state);
    public void playerError(Boolean isAuth);
    public void onScrub(boolean isScrub);
}
