/*
 * Stand-in for ExoPlayer 2.9 (not served here): a renderer factory; this stand-in renders nothing.
 */
package com.google.android.exoplayer2;

public interface RenderersFactory {
}
