/*
 * Stand-in for ExoPlayer 2.9 (not served here): the player type whose state codes the app switches on.
 */
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {
}
