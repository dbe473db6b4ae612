/*
 * Stand-in for ExoPlayer 2.9 (not served here): media source events; the app passes none.
 */
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
}
