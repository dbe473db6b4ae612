/*
 * Stand-in for ExoPlayer 2.9 (not served here): DRM sessions; the app passes none.
 */
package com.google.android.exoplayer2.drm;

public interface DrmSessionManager<T> {
}
