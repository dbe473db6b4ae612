/*
 * Stand-in for ExoPlayer 2.9 (not served here): chooses tracks; this stand-in has none to choose.
 */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
