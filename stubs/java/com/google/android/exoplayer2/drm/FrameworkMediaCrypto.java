/*
 * Stand-in for ExoPlayer 2.9 (not served here): the platform media crypto type.
 */
package com.google.android.exoplayer2.drm;

public class FrameworkMediaCrypto {
}
