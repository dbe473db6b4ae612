/*
 * Stand-in for ExoPlayer 2.9 (not served here): a media timeline, passed to listeners only.
 */
package com.google.android.exoplayer2;

public class Timeline {
}
