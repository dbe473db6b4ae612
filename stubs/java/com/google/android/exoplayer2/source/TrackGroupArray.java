/*
 * Stand-in for ExoPlayer 2.9 (not served here): the available tracks, passed to listeners only.
 */
package com.google.android.exoplayer2.source;

public class TrackGroupArray {
}
