/*
 * Turns TimeBar scrub gestures into on/off signals for a PlayerViewControlInterface. A drag start
 * sends onScrub(true), and a drag end sends onScrub(false) whether or not it was canceled.
 * Positions are ignored.
 */
package com.telbetia.streaming.flow.ui.player.listener;

import com.google.android.exoplayer2.ui.TimeBar;

public class PlayerProgressOnScrubListener implements TimeBar.OnScrubListener {
    PlayerViewControlInterface playerViewControlInterface;
    public PlayerProgressOnScrubListener(PlayerViewControlInterface playerViewControlInterface) {
        this.playerViewControlInterface=playerViewControlInterface;
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long position) {
        playerViewControlInterface.onScrub(true);
    }

    /**
     * Intermediate positions are not reported, so the receiver learns only when scrubbing starts
     * and stops.
     */
    @Override
    public void onScrubMove(TimeBar timeBar, long position) {


    }

    @Override
    public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        playerViewControlInterface.onScrub(false);

    }
}
