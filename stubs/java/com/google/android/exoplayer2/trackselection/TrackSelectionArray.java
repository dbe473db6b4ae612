/*
 * Stand-in for ExoPlayer 2.9 (not served here): the selected tracks, passed to listeners only.
 */
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int length;

    public TrackSelectionArray(int length) {
        this.length = length;
    }
}
