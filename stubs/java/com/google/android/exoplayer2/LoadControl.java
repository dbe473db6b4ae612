/*
 * Stand-in for ExoPlayer 2.9 (not served here): buffering policy.
 */
package com.google.android.exoplayer2;

public interface LoadControl {
}
